/*
 * Binds the views of R.layout.activity_drug_order_pay_result_layout to typed fields. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up five child views
 * by id and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * Instances come only from bind, so every field of a returned object refers to a view found under
 * that root.
 */
package com.calraria.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.medical.R;

public final class ActivityDrugOrderPayResultLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgPayResultIcon;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvPayBtn;

  @NonNull
  public final TextView mTvPayResult;

  @NonNull
  public final ViewStatus mViewStatus;

  private ActivityDrugOrderPayResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgPayResultIcon, @NonNull TitleView mTitleView,
      @NonNull TextView mTvPayBtn, @NonNull TextView mTvPayResult,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mImgPayResultIcon = mImgPayResultIcon;
    this.mTitleView = mTitleView;
    this.mTvPayBtn = mTvPayBtn;
    this.mTvPayResult = mTvPayResult;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugOrderPayResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag forced false, so parent only supplies layout parameters. The
   * root is then added to parent here only when asked, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDrugOrderPayResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drug_order_pay_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugOrderPayResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mImgPayResultIcon;
      ImageView mImgPayResultIcon = rootView.findViewById(id);
      if (mImgPayResultIcon == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvPayBtn;
      TextView mTvPayBtn = rootView.findViewById(id);
      if (mTvPayBtn == null) {
        break missingId;
      }

      id = R.id.mTvPayResult;
      TextView mTvPayResult = rootView.findViewById(id);
      if (mTvPayResult == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDrugOrderPayResultLayoutBinding((ConstraintLayout) rootView,
          mImgPayResultIcon, mTitleView, mTvPayBtn, mTvPayResult, mViewStatus);
    }
    // id still holds the first id whose lookup returned null, so only that view is named, in the
    // form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
