/*
 * Wraps an inflated item_picture_layout view tree, keeping its ConstraintLayout root and the
 * ImageView with id mImgPicture. Both inflate overloads build the tree and end in bind, which can
 * also be called on an existing view; bind looks up the child and builds the holder.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

public final class ItemPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgPicture;

  private ItemPictureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgPicture) {
    this.rootView = rootView;
    this.mImgPicture = mImgPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block when the lookup fails skips the constructor, so a missing
    // child ends in a NullPointerException naming the resource id.
    missingId: {
      id = R.id.mImgPicture;
      ImageView mImgPicture = rootView.findViewById(id);
      if (mImgPicture == null) {
        break missingId;
      }

      return new ItemPictureLayoutBinding((ConstraintLayout) rootView, mImgPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
