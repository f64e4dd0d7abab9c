/*
 * Binds an empty-state layout with an image and a title text inside a RelativeLayout root. inflate
 * builds the tree and bind looks up both children by id. bind returns an instance only when both
 * exist and throws with the first missing id's resource name otherwise.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class EmptyLayoutRegistrationDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgEmptyView;

  @NonNull
  public final TextView mTvTitle;

  private EmptyLayoutRegistrationDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgEmptyView, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mImgEmptyView = mImgEmptyView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutRegistrationDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutRegistrationDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_layout_registration_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutRegistrationDoctorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The image is checked first, so if both views are missing the exception names mImgEmptyView.
    missingId: {
      id = R.id.mImgEmptyView;
      ImageView mImgEmptyView = rootView.findViewById(id);
      if (mImgEmptyView == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise the cast throws ClassCastException.
      return new EmptyLayoutRegistrationDoctorBinding((RelativeLayout) rootView, mImgEmptyView,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
