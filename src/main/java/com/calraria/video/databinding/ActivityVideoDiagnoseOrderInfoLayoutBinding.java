/*
 * Gives field access to the views of the video diagnose order info screen: containers, a title
 * bar, several text views, a divider view and a status view. Inflating goes through the layout
 * resource and ends in bind. bind checks each id in turn and constructs the binding only when all
 * ten views are present. Otherwise it throws naming the first id that was absent.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityVideoDiagnoseOrderInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLinearBaseInfo;

  @NonNull
  public final RelativeLayout mRllContent;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvCountDown;

  @NonNull
  public final TextView mTvPay;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvPriceOnLine;

  @NonNull
  public final TextView mTvRegisterNum;

  /**
   * Typed as a plain View because only the generic view API is needed here, with no
   * widget-specific calls.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so bind is the only way in; it passes views already checked against null, in the same
   * order as the fields.
   */
  private ActivityVideoDiagnoseOrderInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLinearBaseInfo, @NonNull RelativeLayout mRllContent,
      @NonNull TitleView mTitleView, @NonNull TextView mTvCountDown, @NonNull TextView mTvPay,
      @NonNull TextView mTvPrice, @NonNull TextView mTvPriceOnLine,
      @NonNull TextView mTvRegisterNum, @NonNull View mViewLine, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mLinearBaseInfo = mLinearBaseInfo;
    this.mRllContent = mRllContent;
    this.mTitleView = mTitleView;
    this.mTvCountDown = mTvCountDown;
    this.mTvPay = mTvPay;
    this.mTvPrice = mTvPrice;
    this.mTvPriceOnLine = mTvPriceOnLine;
    this.mTvRegisterNum = mTvRegisterNum;
    this.mViewLine = mViewLine;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDiagnoseOrderInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDiagnoseOrderInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; the parent only supplies
    // layout-param context.
    View root = inflater.inflate(R.layout.activity_video_diagnose_order_info_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDiagnoseOrderInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks sets which id is reported. If both mTvPay and mTvPrice were missing, the
    // loop stops at mTvPay, because its lookup comes first.
    missingId: {
      id = R.id.mLinearBaseInfo;
      LinearLayout mLinearBaseInfo = rootView.findViewById(id);
      if (mLinearBaseInfo == null) {
        break missingId;
      }

      id = R.id.mRllContent;
      RelativeLayout mRllContent = rootView.findViewById(id);
      if (mRllContent == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvCountDown;
      TextView mTvCountDown = rootView.findViewById(id);
      if (mTvCountDown == null) {
        break missingId;
      }

      id = R.id.mTvPay;
      TextView mTvPay = rootView.findViewById(id);
      if (mTvPay == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvPriceOnLine;
      TextView mTvPriceOnLine = rootView.findViewById(id);
      if (mTvPriceOnLine == null) {
        break missingId;
      }

      id = R.id.mTvRegisterNum;
      TextView mTvRegisterNum = rootView.findViewById(id);
      if (mTvRegisterNum == null) {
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

      // Casting to ConstraintLayout requires the layout's root to be of that type; any other root
      // throws ClassCastException.
      return new ActivityVideoDiagnoseOrderInfoLayoutBinding((ConstraintLayout) rootView,
          mLinearBaseInfo, mRllContent, mTitleView, mTvCountDown, mTvPay, mTvPrice, mTvPriceOnLine,
          mTvRegisterNum, mViewLine, mViewStatus);
    }
    // The resource name is resolved only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
