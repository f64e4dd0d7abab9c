/*
 * Binds item_data_picture_layout, whose root is a RelativeLayout, to its two image views. inflate
 * reads the layout and passes the root to bind, which finds both children by id and throws a
 * NullPointerException naming the first missing one. Only bind calls the private constructor, so
 * both fields are always found views.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class ItemDataPictureLayoutBinding implements ViewBinding {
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
    // The parent, if given, only supplies layout parameters; addView does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPictureLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mImgDataPicture;
      ImageView mImgDataPicture = rootView.findViewById(id);
      if (mImgDataPicture == null) {
        break missingId;
      }

      // Reached only when mImgDataPicture was found; if mImgDelete is missing, id now holds its id
      // and the error names it.
      id = R.id.mImgDelete;
      ImageView mImgDelete = rootView.findViewById(id);
      if (mImgDelete == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout.
      return new ItemDataPictureLayoutBinding((RelativeLayout) rootView, mImgDataPicture,
          mImgDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
