/*
 * Holds typed references to the views of the register-order list item layout, so callers read
 * fields instead of calling findViewById themselves. Either inflate overload builds the layout
 * from R.layout.item_register_order_list_layout and passes its root to bind. bind looks up all
 * twelve child views by id, and it can also be called directly on a view already inflated from
 * that layout. Every field is final and set only in the private constructor, so an instance exists
 * only when every view was found.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

public final class ItemRegisterOrderListLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgRightArrow;

  @NonNull
  public final TextView mTvIntoRegisterDetail;

  @NonNull
  public final TextView mTvOnlineRegister;

  /**
   * Typed as a ConstraintLayout rather than a TextView, so text setters are not available on it;
   * treat it as a container.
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

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied; pass a parent through the other overload when they matter.
   */
  @NonNull
  public static ItemRegisterOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // which keeps bind's argument the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_register_order_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterOrderListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to that view's id. Lookups run in declaration order, so only the first missing view is
    // reported: if mTvRegisterPrice and mViewLine are both absent, the message names
    // mTvRegisterPrice.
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for instance a root from another layout.
      return new ItemRegisterOrderListLayoutBinding((ConstraintLayout) rootView, mImgRightArrow,
          mTvIntoRegisterDetail, mTvOnlineRegister, mTvOrderState, mTvPatientName, mTvRegisterDate,
          mTvRegisterDoctorName, mTvRegisterPrice, mTvRegisterState, mTvRepeatSubscribe,
          mViewBottomLine, mViewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is caught at bind time, not at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
