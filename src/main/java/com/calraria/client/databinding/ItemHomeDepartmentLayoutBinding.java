/*
 * Gives typed access to a single ImageView inside a layout rooted in a ConstraintLayout, through
 * inflate or bind; bind throws a NullPointerException naming the id when that one view is absent.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;

public final class ItemHomeDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgCover;

  private ItemHomeDepartmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgCover) {
    this.rootView = rootView;
    this.mImgCover = mImgCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching happens only through
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDepartmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the throw path can only report the id of mImgCover.
    missingId: {
      id = R.id.mImgCover;
      ImageView mImgCover = rootView.findViewById(id);
      if (mImgCover == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view of another type.
      return new ItemHomeDepartmentLayoutBinding((ConstraintLayout) rootView, mImgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
