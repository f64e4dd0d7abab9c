/*
 * Binds item_doctor_video_layout. The ImageView, TextView and nested ConstraintLayout it needs are
 * looked up by id under the root and stored in final public fields. inflate and bind share one
 * path: inflate only creates the tree, optionally adds it to a parent, and defers to bind for
 * lookup and validation.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class ItemDoctorVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgVideoCover;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Also a ConstraintLayout, but a separate view from rootView, reached through its own id.
   */
  @NonNull
  public final ConstraintLayout mViewBg;

  private ItemDoctorVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgVideoCover, @NonNull TextView mTvTitle,
      @NonNull ConstraintLayout mViewBg) {
    this.rootView = rootView;
    this.mImgVideoCover = mImgVideoCover;
    this.mTvTitle = mTvTitle;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind needs. The parent, when given,
    // only shapes layout params until addView below.
    View root = inflater.inflate(R.layout.item_doctor_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorVideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Stops at the first id not found, so a layout missing both mTvTitle and mViewBg reports only
    // mTvTitle.
    missingId: {
      id = R.id.mImgVideoCover;
      ImageView mImgVideoCover = rootView.findViewById(id);
      if (mImgVideoCover == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      // findViewById is generic, so a view of another class under this id fails here with
      // ClassCastException rather than returning null.
      ConstraintLayout mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      return new ItemDoctorVideoLayoutBinding((ConstraintLayout) rootView, mImgVideoCover, mTvTitle,
          mViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
