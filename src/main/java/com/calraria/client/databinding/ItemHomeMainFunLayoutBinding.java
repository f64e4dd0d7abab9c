/*
 * Binds an icon ImageView and a TextView inside a layout whose root is a RelativeLayout, so
 * getRoot returns RelativeLayout rather than a ConstraintLayout. inflate delegates to bind, which
 * checks the two ids in order and throws on the first one missing.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;

public final class ItemHomeMainFunLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgIcon;

  @NonNull
  public final TextView mTvText;

  private ItemHomeMainFunLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgIcon, @NonNull TextView mTvText) {
    this.rootView = rootView;
    this.mImgIcon = mImgIcon;
    this.mTvText = mTvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMainFunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMainFunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it gets the parent's
    // LayoutParams type; addView follows only when requested.
    View root = inflater.inflate(R.layout.item_home_main_fun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMainFunLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mImgIcon;
      ImageView mImgIcon = rootView.findViewById(id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.mTvText;
      TextView mTvText = rootView.findViewById(id);
      if (mTvText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a view from a layout rooted in a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemHomeMainFunLayoutBinding((RelativeLayout) rootView, mImgIcon, mTvText);
    }
    // For example, if mImgIcon is found but mTvText is not, id still holds the mTvText id, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
