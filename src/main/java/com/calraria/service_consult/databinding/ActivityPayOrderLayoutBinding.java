/*
 * Gives typed access to the views of the payment screen layout. inflate builds the view tree and
 * passes its root to bind, or a caller binds a root it already has. bind resolves sixteen child
 * ids in order, checks each for null, and then hands them to the private constructor together with
 * the root, which it casts to ConstraintLayout. The resulting object is immutable and only stores
 * references; getRoot returns the bound root.
 */
package com.calraria.service_consult.databinding;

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
import com.calraria.service_consult.R;

/**
 * 支付界面
 */
public final class ActivityPayOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintBase;

  @NonNull
  public final ConstraintLayout mConstraintPriceTip;

  /**
   * Both image fields are plain ImageView, so any ImageView subclass at these ids satisfies bind.
   */
  @NonNull
  public final ImageView mImgHeaderPicture;

  @NonNull
  public final ImageView mImgWeChatIcon;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvNowPay;

  @NonNull
  public final TextView mTvOrderTitle;

  @NonNull
  public final TextView mTvPayWay;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvPriceText;

  @NonNull
  public final TextView mTvWailPay;

  /**
   * mViewBg, mViewBgPayWay and mViewBorder are typed as plain View, so any view class at these ids
   * passes bind's check. Code that needs a specific subclass must cast them itself.
   */
  @NonNull
  public final View mViewBg;

  @NonNull
  public final View mViewBgPayWay;

  @NonNull
  public final View mViewBorder;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Reached only from bind, after every argument has been checked for null; the parameter order
   * matches the alphabetical order of the lookups.
   */
  private ActivityPayOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintBase, @NonNull ConstraintLayout mConstraintPriceTip,
      @NonNull ImageView mImgHeaderPicture, @NonNull ImageView mImgWeChatIcon,
      @NonNull TitleView mTitleView, @NonNull TextView mTvDoctorName, @NonNull TextView mTvNowPay,
      @NonNull TextView mTvOrderTitle, @NonNull TextView mTvPayWay, @NonNull TextView mTvPrice,
      @NonNull TextView mTvPriceText, @NonNull TextView mTvWailPay, @NonNull View mViewBg,
      @NonNull View mViewBgPayWay, @NonNull View mViewBorder, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintBase = mConstraintBase;
    this.mConstraintPriceTip = mConstraintPriceTip;
    this.mImgHeaderPicture = mImgHeaderPicture;
    this.mImgWeChatIcon = mImgWeChatIcon;
    this.mTitleView = mTitleView;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvNowPay = mTvNowPay;
    this.mTvOrderTitle = mTvOrderTitle;
    this.mTvPayWay = mTvPayWay;
    this.mTvPrice = mTvPrice;
    this.mTvPriceText = mTvPriceText;
    this.mTvWailPay = mTvWailPay;
    this.mViewBg = mViewBg;
    this.mViewBgPayWay = mViewBgPayWay;
    this.mViewBorder = mViewBorder;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped; pass a parent through the other
    // overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root, not the parent, while a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_order_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order. Example: if mTvPrice is missing, the ten checks before it
    // pass, id is left as R.id.mTvPrice, and that name goes into the exception.
    missingId: {
      id = R.id.mConstraintBase;
      ConstraintLayout mConstraintBase = rootView.findViewById(id);
      if (mConstraintBase == null) {
        break missingId;
      }

      id = R.id.mConstraintPriceTip;
      ConstraintLayout mConstraintPriceTip = rootView.findViewById(id);
      if (mConstraintPriceTip == null) {
        break missingId;
      }

      id = R.id.mImgHeaderPicture;
      ImageView mImgHeaderPicture = rootView.findViewById(id);
      if (mImgHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mImgWeChatIcon;
      ImageView mImgWeChatIcon = rootView.findViewById(id);
      if (mImgWeChatIcon == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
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

      id = R.id.mTvOrderTitle;
      TextView mTvOrderTitle = rootView.findViewById(id);
      if (mTvOrderTitle == null) {
        break missingId;
      }

      id = R.id.mTvPayWay;
      TextView mTvPayWay = rootView.findViewById(id);
      if (mTvPayWay == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvPriceText;
      TextView mTvPriceText = rootView.findViewById(id);
      if (mTvPriceText == null) {
        break missingId;
      }

      id = R.id.mTvWailPay;
      TextView mTvWailPay = rootView.findViewById(id);
      if (mTvWailPay == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.mViewBgPayWay;
      View mViewBgPayWay = rootView.findViewById(id);
      if (mViewBgPayWay == null) {
        break missingId;
      }

      id = R.id.mViewBorder;
      View mViewBorder = rootView.findViewById(id);
      if (mViewBorder == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Casting the root means this layout's top-level view must stay a ConstraintLayout, or
      // binding fails here with ClassCastException.
      return new ActivityPayOrderLayoutBinding((ConstraintLayout) rootView, mConstraintBase,
          mConstraintPriceTip, mImgHeaderPicture, mImgWeChatIcon, mTitleView, mTvDoctorName,
          mTvNowPay, mTvOrderTitle, mTvPayWay, mTvPrice, mTvPriceText, mTvWailPay, mViewBg,
          mViewBgPayWay, mViewBorder, mViewStatus);
    }
    // Only reached after a break; id then holds the first missing id, which getResourceName turns
    // into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
