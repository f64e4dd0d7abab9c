/*
 * Gives typed access to the views of the activity_video_diagnose_center_layout layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate that layout and hand the root to bind, which
 * can also be called directly on a view tree from elsewhere. bind searches eleven child ids in a
 * fixed order and calls the private constructor only when all are present, so every public field
 * is non-null. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.video.R;

public final class ActivityVideoDiagnoseCenterLayoutBinding implements ViewBinding {
  /**
   * The root RelativeLayout, returned by getRoot with its concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintBaseInfo;

  @NonNull
  public final ConstraintLayout mConstraintModifyData;

  @NonNull
  public final ImageView mImgHeader;

  @NonNull
  public final LinearLayout mLinearBaseInfo;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvNowPay;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Stores the looked-up views unchanged and is callable only from bind.
   */
  private ActivityVideoDiagnoseCenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout mConstraintBaseInfo,
      @NonNull ConstraintLayout mConstraintModifyData, @NonNull ImageView mImgHeader,
      @NonNull LinearLayout mLinearBaseInfo, @NonNull TitleView mTitleView,
      @NonNull TextView mTvAdmin, @NonNull TextView mTvDoctorName, @NonNull TextView mTvNowPay,
      @NonNull TextView mTvTitle, @NonNull View mViewLine, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintBaseInfo = mConstraintBaseInfo;
    this.mConstraintModifyData = mConstraintModifyData;
    this.mImgHeader = mImgHeader;
    this.mLinearBaseInfo = mLinearBaseInfo;
    this.mTitleView = mTitleView;
    this.mTvAdmin = mTvAdmin;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvNowPay = mTvNowPay;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActivityVideoDiagnoseCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDiagnoseCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_video_diagnose_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDiagnoseCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the lookup that failed. For instance, a missing mTvNowPay leaves id equal to R.id.mTvNowPay,
    // and the views found before it are dropped.
    missingId: {
      id = R.id.mConstraintBaseInfo;
      ConstraintLayout mConstraintBaseInfo = rootView.findViewById(id);
      if (mConstraintBaseInfo == null) {
        break missingId;
      }

      id = R.id.mConstraintModifyData;
      ConstraintLayout mConstraintModifyData = rootView.findViewById(id);
      if (mConstraintModifyData == null) {
        break missingId;
      }

      id = R.id.mImgHeader;
      ImageView mImgHeader = rootView.findViewById(id);
      if (mImgHeader == null) {
        break missingId;
      }

      id = R.id.mLinearBaseInfo;
      LinearLayout mLinearBaseInfo = rootView.findViewById(id);
      if (mLinearBaseInfo == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvNowPay;
      TextView mTvNowPay = rootView.findViewById(id);
      if (mTvNowPay == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // mViewStatus is the last lookup, so its absence is reported only after the ten earlier ids
      // were found.
      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type throws
      // ClassCastException here even when all ids were found.
      return new ActivityVideoDiagnoseCenterLayoutBinding((RelativeLayout) rootView,
          mConstraintBaseInfo, mConstraintModifyData, mImgHeader, mLinearBaseInfo, mTitleView,
          mTvAdmin, mTvDoctorName, mTvNowPay, mTvTitle, mViewLine, mViewStatus);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
