/*
 * Binds the doctor room info screen: a title bar, a status view and a paging container. inflate
 * creates the tree from the layout resource and passes its root to bind. bind looks up the three
 * children in order. It builds the instance only if none is missing and throws with the first
 * missing id's resource name otherwise.
 */
package com.calraria.video.databinding;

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
import com.calraria.video.R;

/**
 * Unlike the order screens, this layout's root is a LinearLayout, so getRoot returns that type.
 */
public final class ActivityVideoDoctorRoomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final NoScrollViewPager mVpSource;

  private ActivityVideoDoctorRoomInfoLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVideoDoctorRoomInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDoctorRoomInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout-param context; attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_doctor_room_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDoctorRoomInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If mViewStatus alone is missing, id equals R.id.mViewStatus at the break and the pager
    // lookup is skipped.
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

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityVideoDoctorRoomInfoLayoutBinding((LinearLayout) rootView, mTitleView,
          mViewStatus, mVpSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
