/*
 * Binds an icon ImageView and a title TextView inside a layout rooted in a ConstraintLayout;
 * inflate delegates to bind, which throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;

public final class ItemMineOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id with the field of the same name in ItemHomeMainFunLayoutBinding; lookups stay
   * within this binding's root, so the two do not interfere.
   */
  @NonNull
  public final ImageView mImgIcon;

  @NonNull
  public final TextView mTvTitle;

  private ItemMineOrderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mImgIcon,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mImgIcon = mImgIcon;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; a true attachToParent requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, a tree holding mTvTitle but no mImgIcon breaks at the first check, so mTvTitle
    // is never searched.
    missingId: {
      id = R.id.mImgIcon;
      ImageView mImgIcon = rootView.findViewById(id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The passed view must itself be a ConstraintLayout for this cast.
      return new ItemMineOrderLayoutBinding((ConstraintLayout) rootView, mImgIcon, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
