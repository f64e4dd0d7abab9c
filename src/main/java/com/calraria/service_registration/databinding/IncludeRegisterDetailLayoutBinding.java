/*
 * Binds the register detail layout's seventeen child views (sixteen TextViews and one plain View)
 * to typed public fields under a ConstraintLayout root. Callers either call inflate, which loads
 * the layout and passes its root to bind, or pass an already inflated root to bind directly. The
 * constructor is private and bind calls it only after every lookup has returned a view, so a
 * returned binding never holds a null field. If any view is absent, bind throws instead of
 * returning a partial object.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class IncludeRegisterDetailLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind casts rootView to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvCopy;

  @NonNull
  public final TextView mTvDoctorNameKey;

  @NonNull
  public final TextView mTvDoctorNameValue;

  @NonNull
  public final TextView mTvGetRegisterTimeValue;

  @NonNull
  public final TextView mTvGetTimeKey;

  @NonNull
  public final TextView mTvHospitalKey;

  @NonNull
  public final TextView mTvHospitalValue;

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

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View mViewBottomLine;

  /**
   * Private, so instances come only from bind after all seventeen lookups have succeeded; each
   * argument is stored unchanged in the field of the same name.
   */
  private IncludeRegisterDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvCopy, @NonNull TextView mTvDoctorNameKey,
      @NonNull TextView mTvDoctorNameValue, @NonNull TextView mTvGetRegisterTimeValue,
      @NonNull TextView mTvGetTimeKey, @NonNull TextView mTvHospitalKey,
      @NonNull TextView mTvHospitalValue, @NonNull TextView mTvMoney,
      @NonNull TextView mTvOrderDate, @NonNull TextView mTvOrderNum, @NonNull TextView mTvPayWay,
      @NonNull TextView mTvPersonKey, @NonNull TextView mTvPersonNameValue,
      @NonNull TextView mTvPersonPhoneKey, @NonNull TextView mTvPersonPhoneNumValue,
      @NonNull TextView mTvRealMoney, @NonNull View mViewBottomLine) {
    this.rootView = rootView;
    this.mTvCopy = mTvCopy;
    this.mTvDoctorNameKey = mTvDoctorNameKey;
    this.mTvDoctorNameValue = mTvDoctorNameValue;
    this.mTvGetRegisterTimeValue = mTvGetRegisterTimeValue;
    this.mTvGetTimeKey = mTvGetTimeKey;
    this.mTvHospitalKey = mTvHospitalKey;
    this.mTvHospitalValue = mTvHospitalValue;
    this.mTvMoney = mTvMoney;
    this.mTvOrderDate = mTvOrderDate;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvPayWay = mTvPayWay;
    this.mTvPersonKey = mTvPersonKey;
    this.mTvPersonNameValue = mTvPersonNameValue;
    this.mTvPersonPhoneKey = mTvPersonPhoneKey;
    this.mTvPersonPhoneNumValue = mTvPersonPhoneNumValue;
    this.mTvRealMoney = mTvRealMoney;
    this.mViewBottomLine = mViewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no LayoutParams from a container and
   * nothing is attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static IncludeRegisterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from parent without adding the view; adding happens below only when requested.
    View root = inflater.inflate(R.layout.include_register_detail_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly; the one-argument inflate passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in field order and stops at the first null, so the exception
   * names only the first absent view even when several are missing.
   */
  @NonNull
  public static IncludeRegisterDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view just searched;
      // for example, if mTvCopy is absent, id stays R.id.mTvCopy.
      id = R.id.mTvCopy;
      TextView mTvCopy = rootView.findViewById(id);
      if (mTvCopy == null) {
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

      id = R.id.mTvGetRegisterTimeValue;
      TextView mTvGetRegisterTimeValue = rootView.findViewById(id);
      if (mTvGetRegisterTimeValue == null) {
        break missingId;
      }

      id = R.id.mTvGetTimeKey;
      TextView mTvGetTimeKey = rootView.findViewById(id);
      if (mTvGetTimeKey == null) {
        break missingId;
      }

      id = R.id.mTvHospitalKey;
      TextView mTvHospitalKey = rootView.findViewById(id);
      if (mTvHospitalKey == null) {
        break missingId;
      }

      id = R.id.mTvHospitalValue;
      TextView mTvHospitalValue = rootView.findViewById(id);
      if (mTvHospitalValue == null) {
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

      id = R.id.mViewBottomLine;
      View mViewBottomLine = rootView.findViewById(id);
      if (mViewBottomLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new IncludeRegisterDetailLayoutBinding((ConstraintLayout) rootView, mTvCopy,
          mTvDoctorNameKey, mTvDoctorNameValue, mTvGetRegisterTimeValue, mTvGetTimeKey,
          mTvHospitalKey, mTvHospitalValue, mTvMoney, mTvOrderDate, mTvOrderNum, mTvPayWay,
          mTvPersonKey, mTvPersonNameValue, mTvPersonPhoneKey, mTvPersonPhoneNumValue, mTvRealMoney,
          mViewBottomLine);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.calraria.service_registration:id/mTvCopy, so the message names the view readably rather
    // than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps callers from ever receiving a binding with
    // unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
