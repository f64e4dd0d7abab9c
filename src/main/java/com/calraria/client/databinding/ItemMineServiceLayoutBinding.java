/*
 * Exposes the icon and title views of the item_mine_service_layout resource as typed fields. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each required child by
 * id. bind can also wrap a tree that was inflated elsewhere. If any child is missing, bind throws,
 * so a returned binding always has both fields set.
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

public final class ItemMineServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgIcon;

  @NonNull
  public final TextView mTvTitle;

  private ItemMineServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgIcon, @NonNull TextView mTvTitle) {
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
  public static ItemMineServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineServiceLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. For example, if
    // the icon is found but the title is not, id still holds R.id.mTvTitle when the error message
    // is built.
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

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new ItemMineServiceLayoutBinding((ConstraintLayout) rootView, mImgIcon, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
