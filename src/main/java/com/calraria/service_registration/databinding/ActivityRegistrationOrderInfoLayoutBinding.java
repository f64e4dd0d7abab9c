/*
 * Binds the views of the activity_registration_order_info_layout resource into an object with
 * final fields for the ConstraintLayout root and ten views found by id, five of them TextViews.
 * Callers either inflate the layout or pass an existing tree to bind, and inflate itself ends in
 * bind. bind looks the views up in field order and calls the private constructor only when none is
 * null. Otherwise it throws with the first missing view's name, so a built instance never holds a
 * null reference.
 */
package com.calraria.service_registration.databinding;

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
import com.calraria.service_registration.R;

public final class ActivityRegistrationOrderInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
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

  @NonNull
  public final View mViewLine;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so bind is the only source of instances; it stores the given references unchanged.
   */
  private ActivityRegistrationOrderInfoLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRegistrationOrderInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater ignores layout_ attributes on the layout's root
    // element and returns the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationOrderInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater never adds the view; parent only supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_registration_order_info_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException;
    // the view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationOrderInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this block with id still set to that view's id, skipping the
    // constructor. Only the first missing view in this order is reported; for example, mTvPay is
    // named rather than mTvPrice when both are absent.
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
      // The assignment casts findViewById's result, so a view with this id whose type is not
      // TextView throws ClassCastException instead of breaking out.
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

      // Requires rootView to be a ConstraintLayout; otherwise ClassCastException is thrown here,
      // after all ten lookups have succeeded.
      return new ActivityRegistrationOrderInfoLayoutBinding((ConstraintLayout) rootView,
          mLinearBaseInfo, mRllContent, mTitleView, mTvCountDown, mTvPay, mTvPrice, mTvPriceOnLine,
          mTvRegisterNum, mViewLine, mViewStatus);
    }
    // getResourceName maps the int id left by the failed lookup to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
