/*
 * Turns the activity_registrtion_doctor_room_info_layout resource into typed view references.
 * inflate builds the tree and passes its root to bind, which can also be called on a root inflated
 * elsewhere. bind finds a TitleView, a ViewStatus and a NoScrollViewPager by id and wraps them
 * with the LinearLayout root. Fields are set once in the private constructor, which is reached
 * only through bind.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.NoScrollViewPager;
import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_registration.R;

public final class ActivityRegistrtionDoctorRoomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final NoScrollViewPager mVpSource;

  private ActivityRegistrtionDoctorRoomInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView mTitleView, @NonNull ViewStatus mViewStatus,
      @NonNull NoScrollViewPager mVpSource) {
    this.rootView = rootView;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
    this.mVpSource = mVpSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrtionDoctorRoomInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrtionDoctorRoomInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_registrtion_doctor_room_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrtionDoctorRoomInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view and
    // later ids are never searched.
    missingId: {
      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      id = R.id.mVpSource;
      NoScrollViewPager mVpSource = rootView.findViewById(id);
      if (mVpSource == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRegistrtionDoctorRoomInfoLayoutBinding((LinearLayout) rootView, mTitleView,
          mViewStatus, mVpSource);
    }
    // If only mTitleView was found, id is R.id.mViewStatus and the message ends with
    // id/mViewStatus from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
