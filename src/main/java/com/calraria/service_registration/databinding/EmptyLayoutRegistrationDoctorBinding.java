/*
 * Binds the empty_layout_registration_doctor resource to typed references to an ImageView and a
 * TextView under a RelativeLayout root. inflate builds the tree and calls bind. bind finds both
 * children by id and wraps them with the root in a new instance, or throws if either is absent.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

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
    // Inflated unattached so that bind gets the layout's root, not the parent; attaching happens
    // just below.
    View root = inflater.inflate(R.layout.empty_layout_registration_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutRegistrationDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mImgEmptyView is checked first, so if both ids are absent the message names mImgEmptyView.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new EmptyLayoutRegistrationDoctorBinding((RelativeLayout) rootView, mImgEmptyView,
          mTvTitle);
    }
    // The NullPointerException carries the full resource name, such as one ending in id/mTvTitle
    // when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
