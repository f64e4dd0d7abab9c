/*
 * Wraps an inflated item_hospital_layout. Both inflate overloads load the resource and route
 * through bind, which resolves four text views and one plain View by id and fails fast if any is
 * absent. The resulting holder exposes the children as final fields and the ConstraintLayout root
 * through getRoot.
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
    // Same as inflating with no parent, so the root gets no LayoutParams from a container and is
    // not attached; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hospital_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried. On failure that is the missing view, which
    // getResourceName turns into a readable package:type/name string for the message.
    int id;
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
      // Looked up as a plain View, so any widget type with this id is accepted.
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The unchecked cast needs the inflated
      // root to be a ConstraintLayout.
      return new ItemHospitalLayoutBinding((ConstraintLayout) rootView, mTvBelongs, mTvHospitalName,
          mTvNowRegister, mTvTip, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
