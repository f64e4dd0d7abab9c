/*
 * Gives typed access to the sixteen TextViews and one plain View in the
 * include_video_diagnose_detail_layout layout. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each child by id in field order and stops at the first absent one,
 * so a binding exists only when all seventeen views were found. Fields are final and tied to one
 * inflated tree, so reinflating means using the new binding's fields rather than the old ones.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class IncludeVideoDiagnoseDetailLayoutBinding implements ViewBinding {
  /**
   * The top element of the layout; bind casts to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view that bind found under the R.id of the same name; none can be null in
   * a constructed binding.
   */
  @NonNull
  public final TextView mTvCopy;

  @NonNull
  public final TextView mTvDateKey;

  @NonNull
  public final TextView mTvDateValue;

  @NonNull
  public final TextView mTvDoctorNameKey;

  @NonNull
  public final TextView mTvDoctorNameValue;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvOrderDate;

  @NonNull
  public final TextView mTvOrderNum;

  @NonNull
  public final TextView mTvPayWay;

  @NonNull
  public final TextView mTvPersonKey;

  @NonNull
  public final TextView mTvPersonNameValue;

  @NonNull
  public final TextView mTvPersonPhoneKey;

  @NonNull
  public final TextView mTvPersonPhoneNumValue;

  @NonNull
  public final TextView mTvRealMoney;

  @NonNull
  public final TextView mTvWayKey;

  @NonNull
  public final TextView mTvWayValue;

  /**
   * Declared only as View, so bind accepts an element of any view type under this id.
   */
  @NonNull
  public final View mViewBottomLine;

  /**
   * Private; the argument order must match the order bind passes them, since most parameters share
   * the TextView type and a swap would still compile.
   */
  private IncludeVideoDiagnoseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvCopy, @NonNull TextView mTvDateKey, @NonNull TextView mTvDateValue,
      @NonNull TextView mTvDoctorNameKey, @NonNull TextView mTvDoctorNameValue,
      @NonNull TextView mTvMoney, @NonNull TextView mTvOrderDate, @NonNull TextView mTvOrderNum,
      @NonNull TextView mTvPayWay, @NonNull TextView mTvPersonKey,
      @NonNull TextView mTvPersonNameValue, @NonNull TextView mTvPersonPhoneKey,
      @NonNull TextView mTvPersonPhoneNumValue, @NonNull TextView mTvRealMoney,
      @NonNull TextView mTvWayKey, @NonNull TextView mTvWayValue, @NonNull View mViewBottomLine) {
    this.rootView = rootView;
    this.mTvCopy = mTvCopy;
    this.mTvDateKey = mTvDateKey;
    this.mTvDateValue = mTvDateValue;
    this.mTvDoctorNameKey = mTvDoctorNameKey;
    this.mTvDoctorNameValue = mTvDoctorNameValue;
    this.mTvMoney = mTvMoney;
    this.mTvOrderDate = mTvOrderDate;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvPayWay = mTvPayWay;
    this.mTvPersonKey = mTvPersonKey;
    this.mTvPersonNameValue = mTvPersonNameValue;
    this.mTvPersonPhoneKey = mTvPersonPhoneKey;
    this.mTvPersonPhoneNumValue = mTvPersonPhoneNumValue;
    this.mTvRealMoney = mTvRealMoney;
    this.mTvWayKey = mTvWayKey;
    this.mTvWayValue = mTvWayValue;
    this.mViewBottomLine = mViewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static IncludeVideoDiagnoseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is given to the inflater only to resolve layout params, because attachToRoot is false.
   * Attaching is done by addView when attachToParent is true, which needs a non-null parent.
   * Because this happens before bind, a missing view throws after the root is already in parent.
   */
  @NonNull
  public static IncludeVideoDiagnoseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_diagnose_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order, from mTvCopy through mViewBottomLine. The first absent
   * one sets id and leaves the block. For example, if mTvMoney and mTvWayKey are both missing, the
   * error names only mTvMoney, because it comes sixth and mTvWayKey fifteenth.
   */
  @NonNull
  public static IncludeVideoDiagnoseDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mTvCopy;
      TextView mTvCopy = rootView.findViewById(id);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvDateKey;
      TextView mTvDateKey = rootView.findViewById(id);
      if (mTvDateKey == null) {
        break missingId;
      }

      id = R.id.mTvDateValue;
      TextView mTvDateValue = rootView.findViewById(id);
      if (mTvDateValue == null) {
        break missingId;
      }

      id = R.id.mTvDoctorNameKey;
      TextView mTvDoctorNameKey = rootView.findViewById(id);
      if (mTvDoctorNameKey == null) {
        break missingId;
      }

      id = R.id.mTvDoctorNameValue;
      TextView mTvDoctorNameValue = rootView.findViewById(id);
      if (mTvDoctorNameValue == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvOrderDate;
      TextView mTvOrderDate = rootView.findViewById(id);
      if (mTvOrderDate == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView mTvOrderNum = rootView.findViewById(id);
      if (mTvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvPayWay;
      TextView mTvPayWay = rootView.findViewById(id);
      if (mTvPayWay == null) {
        break missingId;
      }

      id = R.id.mTvPersonKey;
      TextView mTvPersonKey = rootView.findViewById(id);
      if (mTvPersonKey == null) {
        break missingId;
      }

      id = R.id.mTvPersonNameValue;
      TextView mTvPersonNameValue = rootView.findViewById(id);
      if (mTvPersonNameValue == null) {
        break missingId;
      }

      id = R.id.mTvPersonPhoneKey;
      TextView mTvPersonPhoneKey = rootView.findViewById(id);
      if (mTvPersonPhoneKey == null) {
        break missingId;
      }

      id = R.id.mTvPersonPhoneNumValue;
      TextView mTvPersonPhoneNumValue = rootView.findViewById(id);
      if (mTvPersonPhoneNumValue == null) {
        break missingId;
      }

      id = R.id.mTvRealMoney;
      TextView mTvRealMoney = rootView.findViewById(id);
      if (mTvRealMoney == null) {
        break missingId;
      }

      id = R.id.mTvWayKey;
      TextView mTvWayKey = rootView.findViewById(id);
      if (mTvWayKey == null) {
        break missingId;
      }

      id = R.id.mTvWayValue;
      TextView mTvWayValue = rootView.findViewById(id);
      if (mTvWayValue == null) {
        break missingId;
      }

      id = R.id.mViewBottomLine;
      View mViewBottomLine = rootView.findViewById(id);
      if (mViewBottomLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views.
      return new IncludeVideoDiagnoseDetailLayoutBinding((ConstraintLayout) rootView, mTvCopy,
          mTvDateKey, mTvDateValue, mTvDoctorNameKey, mTvDoctorNameValue, mTvMoney, mTvOrderDate,
          mTvOrderNum, mTvPayWay, mTvPersonKey, mTvPersonNameValue, mTvPersonPhoneKey,
          mTvPersonPhoneNumValue, mTvRealMoney, mTvWayKey, mTvWayValue, mViewBottomLine);
    }
    // The resource name gives a readable identifier in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
