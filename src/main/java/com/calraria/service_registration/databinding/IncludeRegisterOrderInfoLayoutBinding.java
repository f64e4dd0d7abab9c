/*
 * Binds five TextViews under a ConstraintLayout root. inflate loads the layout and passes its root
 * to bind, which checks each id in field order. The binding is constructed only when all five are
 * found; otherwise bind throws naming the first absent id. The same field names appear in
 * IncludeRegisterDetailLayoutBinding, but each binding searches only within its own root, so the
 * two do not interfere.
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

public final class IncludeRegisterOrderInfoLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts rootView to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvOrderDate;

  @NonNull
  public final TextView mTvOrderNum;

  @NonNull
  public final TextView mTvPayWay;

  @NonNull
  public final TextView mTvRealMoney;

  private IncludeRegisterOrderInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvMoney, @NonNull TextView mTvOrderDate, @NonNull TextView mTvOrderNum,
      @NonNull TextView mTvPayWay, @NonNull TextView mTvRealMoney) {
    this.rootView = rootView;
    this.mTvMoney = mTvMoney;
    this.mTvOrderDate = mTvOrderDate;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvPayWay = mTvPayWay;
    this.mTvRealMoney = mTvRealMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the root's LayoutParams from parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.include_register_order_info_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterOrderInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Lookups run money, date, number, pay way, then real money; the exception reports the first
    // of these that is missing.
    missingId: {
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

      id = R.id.mTvRealMoney;
      TextView mTvRealMoney = rootView.findViewById(id);
      if (mTvRealMoney == null) {
        break missingId;
      }

      // Every field is non-null at this point; a root of another type makes the cast throw
      // ClassCastException.
      return new IncludeRegisterOrderInfoLayoutBinding((ConstraintLayout) rootView, mTvMoney,
          mTvOrderDate, mTvOrderNum, mTvPayWay, mTvRealMoney);
    }
    // getResourceName converts the id, e.g. to com.calraria.service_registration:id/mTvMoney, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
