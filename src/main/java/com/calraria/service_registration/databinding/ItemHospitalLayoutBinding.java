/*
 * Binds the item_hospital_layout layout to typed fields: four TextViews and one plain View. Both
 * inflate overloads build the tree from the layout resource and pass it to bind. bind looks up
 * each child by id in a fixed order, and only when every lookup succeeds does it build the
 * instance around the ConstraintLayout root that getRoot returns.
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

public final class ItemHospitalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvBelongs;

  @NonNull
  public final TextView mTvHospitalName;

  @NonNull
  public final TextView mTvNowRegister;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final View mViewLine;

  private ItemHospitalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvBelongs, @NonNull TextView mTvHospitalName,
      @NonNull TextView mTvNowRegister, @NonNull TextView mTvTip, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTvBelongs = mTvBelongs;
    this.mTvHospitalName = mTvHospitalName;
    this.mTvNowRegister = mTvNowRegister;
    this.mTvTip = mTvTip;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can take parent's layout params. It is added to parent
    // only when attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_hospital_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and stop at the first null. With mTvTip and mViewLine both
    // absent, id holds R.id.mTvTip when the block exits, so only mTvTip is reported and mViewLine
    // is never searched.
    missingId: {
      id = R.id.mTvBelongs;
      TextView mTvBelongs = rootView.findViewById(id);
      if (mTvBelongs == null) {
        break missingId;
      }

      id = R.id.mTvHospitalName;
      TextView mTvHospitalName = rootView.findViewById(id);
      if (mTvHospitalName == null) {
        break missingId;
      }

      id = R.id.mTvNowRegister;
      TextView mTvNowRegister = rootView.findViewById(id);
      if (mTvNowRegister == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five views are found, so a root of another
      // type passes every lookup and then fails here with ClassCastException.
      return new ItemHospitalLayoutBinding((ConstraintLayout) rootView, mTvBelongs, mTvHospitalName,
          mTvNowRegister, mTvTip, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
