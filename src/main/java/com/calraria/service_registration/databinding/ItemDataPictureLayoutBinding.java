/*
 * Binds two ImageViews under a RelativeLayout root. inflate loads the layout and passes its root
 * to bind. bind looks up both ids in order and builds the binding only if both are present;
 * otherwise it throws with the first missing id's resource name.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class ItemDataPictureLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts rootView to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgDataPicture;

  @NonNull
  public final ImageView mImgDelete;

  private ItemDataPictureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgDataPicture, @NonNull ImageView mImgDelete) {
    this.rootView = rootView;
    this.mImgDataPicture = mImgDataPicture;
    this.mImgDelete = mImgDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for LayoutParams but not attached; attaching, when requested, happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_data_picture_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPictureLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.mImgDataPicture;
      ImageView mImgDataPicture = rootView.findViewById(id);
      if (mImgDataPicture == null) {
        break missingId;
      }

      // Checked after mImgDataPicture, so this id is reported only when the first image was found.
      id = R.id.mImgDelete;
      ImageView mImgDelete = rootView.findViewById(id);
      if (mImgDelete == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws if the root is not a
      // RelativeLayout.
      return new ItemDataPictureLayoutBinding((RelativeLayout) rootView, mImgDataPicture,
          mImgDelete);
    }
    // Converts the id to a readable name, e.g. com.calraria.service_registration:id/mImgDelete,
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
