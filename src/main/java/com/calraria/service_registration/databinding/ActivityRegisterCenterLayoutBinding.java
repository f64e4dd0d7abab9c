/*
 * Binds the views of the activity_register_center_layout resource into one object whose fields
 * give typed access to the root RelativeLayout and eleven views found under it by id. Callers
 * either inflate the layout through an inflate overload or hand an existing view tree to bind, and
 * both paths end in bind. bind looks up every view before the private constructor runs. As a
 * result, an instance is only ever built with all eleven views present, and its fields never
 * change after construction.
 */
package com.calraria.service_registration.databinding;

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
import com.calraria.service_registration.R;

public final class ActivityRegisterCenterLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as RelativeLayout
   * rather than View.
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
   * Private so that bind, which has checked every lookup for null, is the only place instances are
   * made; it stores the references exactly as given.
   */
  private ActivityRegisterCenterLayoutBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityRegisterCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so layout_
    // attributes on the layout's root element are ignored and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always receives false here, so it never attaches the view itself; parent only
    // supplies layout params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_register_center_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCenterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A lookup that returns null breaks out of this labeled block with id still holding that
    // view's id, which skips the constructor and falls through to the throw. Lookups run in field
    // order, so when several views are absent only the first is reported; for example, missing
    // mTvAdmin and mViewLine yields a message naming mTvAdmin.
    missingId: {
      id = R.id.mConstraintBaseInfo;
      // findViewById searches rootView itself and its descendants; a view with this id that is not
      // a ConstraintLayout throws ClassCastException at this assignment instead of yielding null.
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

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all eleven lookups have already succeeded.
      return new ActivityRegisterCenterLayoutBinding((RelativeLayout) rootView,
          mConstraintBaseInfo, mConstraintModifyData, mImgHeader, mLinearBaseInfo, mTitleView,
          mTvAdmin, mTvDoctorName, mTvNowPay, mTvTitle, mViewLine, mViewStatus);
    }
    // getResourceName converts the int id recorded at the failed lookup into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
