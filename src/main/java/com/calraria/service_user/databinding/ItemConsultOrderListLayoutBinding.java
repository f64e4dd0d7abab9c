/*
 * Holds an inflated item_consult_order_list_layout root together with its eleven named children.
 * Both inflate overloads create the tree and pass it to bind. bind resolves each child by id in a
 * fixed order and, only when every one is found, hands them to the private constructor to be
 * stored in public final fields. getRoot returns the ConstraintLayout bind cast from its argument.
 * A missing child makes bind throw a NullPointerException carrying the resource name of the first
 * absent id.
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

public final class ItemConsultOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgRightArrow;

  @NonNull
  public final TextView mTvConsultDate;

  @NonNull
  public final TextView mTvConsultDoctorName;

  @NonNull
  public final TextView mTvConsultPrice;

  @NonNull
  public final TextView mTvInotDetail;

  @NonNull
  public final TextView mTvOnlineConsult;

  @NonNull
  public final TextView mTvOrderState;

  @NonNull
  public final TextView mTvPatientName;

  @NonNull
  public final TextView mTvRepeatSubscribe;

  @NonNull
  public final View mViewBottomLine;

  @NonNull
  public final View mViewLine;

  /**
   * Private, so only bind constructs instances; eight TextView parameters sit together, so
   * arguments passed in the wrong order would still compile.
   */
  private ItemConsultOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgRightArrow, @NonNull TextView mTvConsultDate,
      @NonNull TextView mTvConsultDoctorName, @NonNull TextView mTvConsultPrice,
      @NonNull TextView mTvInotDetail, @NonNull TextView mTvOnlineConsult,
      @NonNull TextView mTvOrderState, @NonNull TextView mTvPatientName,
      @NonNull TextView mTvRepeatSubscribe, @NonNull View mViewBottomLine,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mImgRightArrow = mImgRightArrow;
    this.mTvConsultDate = mTvConsultDate;
    this.mTvConsultDoctorName = mTvConsultDoctorName;
    this.mTvConsultPrice = mTvConsultPrice;
    this.mTvInotDetail = mTvInotDetail;
    this.mTvOnlineConsult = mTvOnlineConsult;
    this.mTvOrderState = mTvOrderState;
    this.mTvPatientName = mTvPatientName;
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
  public static ItemConsultOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes produce no LayoutParams, leaving the caller to
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the inflater returns the layout root
    // itself; the parent, if any, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.item_consult_order_list_layout, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all eleven ids; a root of another type fails
   * the final cast with ClassCastException.
   */
  @NonNull
  public static ItemConsultOrderListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mImgRightArrow;
      // findViewById looks in rootView and its descendants and casts to the declared type, so a
      // view of the wrong class under this id throws ClassCastException.
      ImageView mImgRightArrow = rootView.findViewById(id);
      if (mImgRightArrow == null) {
        break missingId;
      }

      id = R.id.mTvConsultDate;
      TextView mTvConsultDate = rootView.findViewById(id);
      if (mTvConsultDate == null) {
        break missingId;
      }

      id = R.id.mTvConsultDoctorName;
      TextView mTvConsultDoctorName = rootView.findViewById(id);
      if (mTvConsultDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvConsultPrice;
      TextView mTvConsultPrice = rootView.findViewById(id);
      if (mTvConsultPrice == null) {
        break missingId;
      }

      id = R.id.mTvInotDetail;
      TextView mTvInotDetail = rootView.findViewById(id);
      if (mTvInotDetail == null) {
        break missingId;
      }

      id = R.id.mTvOnlineConsult;
      TextView mTvOnlineConsult = rootView.findViewById(id);
      if (mTvOnlineConsult == null) {
        break missingId;
      }

      id = R.id.mTvOrderState;
      TextView mTvOrderState = rootView.findViewById(id);
      if (mTvOrderState == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      id = R.id.mTvRepeatSubscribe;
      TextView mTvRepeatSubscribe = rootView.findViewById(id);
      if (mTvRepeatSubscribe == null) {
        break missingId;
      }

      id = R.id.mViewBottomLine;
      // Declared as plain View, so any view class with this id passes; only absence fails this
      // step.
      View mViewBottomLine = rootView.findViewById(id);
      if (mViewBottomLine == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null.
      return new ItemConsultOrderListLayoutBinding((ConstraintLayout) rootView, mImgRightArrow,
          mTvConsultDate, mTvConsultDoctorName, mTvConsultPrice, mTvInotDetail, mTvOnlineConsult,
          mTvOrderState, mTvPatientName, mTvRepeatSubscribe, mViewBottomLine, mViewLine);
    }
    // Example: if only mViewLine is missing, ten lookups pass and the eleventh breaks with id =
    // R.id.mViewLine. The message carries its package:type/entry name, and with several missing
    // only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
