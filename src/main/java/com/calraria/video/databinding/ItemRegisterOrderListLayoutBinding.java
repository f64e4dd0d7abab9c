/*
 * Holds final references to twelve required child views of item_register_order_list_layout and its
 * ConstraintLayout root. Both inflate overloads produce the tree and pass it to bind, so the
 * binding rules are the same however the layout was created. bind resolves the children one by one
 * in declaration order and constructs the holder only after every one is found. The first missing
 * id aborts the whole bind with a NullPointerException, so callers never get a partly filled
 * holder.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class ItemRegisterOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgRightArrow;

  @NonNull
  public final TextView mTvIntoRegisterDetail;

  @NonNull
  public final TextView mTvOnlineRegister;

  /**
   * Declared as ConstraintLayout, so the view with this id must be a ConstraintLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mTvOrderState;

  @NonNull
  public final TextView mTvPatientName;

  @NonNull
  public final TextView mTvRegisterDate;

  @NonNull
  public final TextView mTvRegisterDoctorName;

  @NonNull
  public final TextView mTvRegisterPrice;

  @NonNull
  public final TextView mTvRegisterState;

  @NonNull
  public final TextView mTvRepeatSubscribe;

  @NonNull
  public final View mViewBottomLine;

  @NonNull
  public final View mViewLine;

  private ItemRegisterOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgRightArrow, @NonNull TextView mTvIntoRegisterDetail,
      @NonNull TextView mTvOnlineRegister, @NonNull ConstraintLayout mTvOrderState,
      @NonNull TextView mTvPatientName, @NonNull TextView mTvRegisterDate,
      @NonNull TextView mTvRegisterDoctorName, @NonNull TextView mTvRegisterPrice,
      @NonNull TextView mTvRegisterState, @NonNull TextView mTvRepeatSubscribe,
      @NonNull View mViewBottomLine, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mImgRightArrow = mImgRightArrow;
    this.mTvIntoRegisterDetail = mTvIntoRegisterDetail;
    this.mTvOnlineRegister = mTvOnlineRegister;
    this.mTvOrderState = mTvOrderState;
    this.mTvPatientName = mTvPatientName;
    this.mTvRegisterDate = mTvRegisterDate;
    this.mTvRegisterDoctorName = mTvRegisterDoctorName;
    this.mTvRegisterPrice = mTvRegisterPrice;
    this.mTvRegisterState = mTvRegisterState;
    this.mTvRepeatSubscribe = mTvRepeatSubscribe;
    this.mViewBottomLine = mViewBottomLine;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Had it been true, the
    // inflater would return parent instead, and bind would run on parent.
    View root = inflater.inflate(R.layout.item_register_order_list_layout, parent, false);
    // parent must be non-null when this is true. The root is added after inflation using the
    // LayoutParams that parent produced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterOrderListLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was null. For
    // example, a layout missing both mTvPatientName and mViewLine reports mTvPatientName, the
    // earlier of the two.
    int id;
    missingId: {
      id = R.id.mImgRightArrow;
      ImageView mImgRightArrow = rootView.findViewById(id);
      if (mImgRightArrow == null) {
        break missingId;
      }

      id = R.id.mTvIntoRegisterDetail;
      TextView mTvIntoRegisterDetail = rootView.findViewById(id);
      if (mTvIntoRegisterDetail == null) {
        break missingId;
      }

      id = R.id.mTvOnlineRegister;
      TextView mTvOnlineRegister = rootView.findViewById(id);
      if (mTvOnlineRegister == null) {
        break missingId;
      }

      id = R.id.mTvOrderState;
      // Generic findViewById infers ConstraintLayout here. A different view class with this id
      // throws ClassCastException, which does not go through the missing-id path.
      ConstraintLayout mTvOrderState = rootView.findViewById(id);
      if (mTvOrderState == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      id = R.id.mTvRegisterDate;
      TextView mTvRegisterDate = rootView.findViewById(id);
      if (mTvRegisterDate == null) {
        break missingId;
      }

      id = R.id.mTvRegisterDoctorName;
      TextView mTvRegisterDoctorName = rootView.findViewById(id);
      if (mTvRegisterDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvRegisterPrice;
      TextView mTvRegisterPrice = rootView.findViewById(id);
      if (mTvRegisterPrice == null) {
        break missingId;
      }

      id = R.id.mTvRegisterState;
      TextView mTvRegisterState = rootView.findViewById(id);
      if (mTvRegisterState == null) {
        break missingId;
      }

      id = R.id.mTvRepeatSubscribe;
      TextView mTvRepeatSubscribe = rootView.findViewById(id);
      if (mTvRepeatSubscribe == null) {
        break missingId;
      }

      id = R.id.mViewBottomLine;
      View mViewBottomLine = rootView.findViewById(id);
      if (mViewBottomLine == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // The root cast is unchecked, so rootView must be a ConstraintLayout for bind to succeed.
      return new ItemRegisterOrderListLayoutBinding((ConstraintLayout) rootView, mImgRightArrow,
          mTvIntoRegisterDetail, mTvOnlineRegister, mTvOrderState, mTvPatientName, mTvRegisterDate,
          mTvRegisterDoctorName, mTvRegisterPrice, mTvRegisterState, mTvRepeatSubscribe,
          mViewBottomLine, mViewLine);
    }
    // getResourceName gives the full name, such as package:id/mViewLine, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
