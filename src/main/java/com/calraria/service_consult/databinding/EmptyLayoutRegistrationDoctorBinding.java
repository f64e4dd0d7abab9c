/*
 * Gives typed access to the empty_layout_registration_doctor layout, a RelativeLayout root with an
 * image view and a title text view inside it. The inflate overloads produce the root and delegate
 * to bind. bind looks up the image first and the title second, and throws a NullPointerException
 * naming the first one missing.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class EmptyLayoutRegistrationDoctorBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot
   * returns that type.
   */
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
    View root = inflater.inflate(R.layout.empty_layout_registration_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutRegistrationDoctorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      // A root that is not a RelativeLayout fails here with ClassCastException, even after both
      // child lookups succeed.
      return new EmptyLayoutRegistrationDoctorBinding((RelativeLayout) rootView, mImgEmptyView, mTvTitle);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
