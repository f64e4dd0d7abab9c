/*
 * Holds typed references to the nine required child views of item_doctor_center_info_layout plus
 * its ConstraintLayout root. Either inflate overload creates the tree and passes the root to bind.
 * bind looks each view up by id in a fixed order and constructs the holder only once all are
 * found. All references are final and set once. Callers use getRoot to place or attach the layout
 * and the public fields to fill it.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.ExpandableTextView;
import com.calraria.video.R;

public final class ItemDoctorCenterInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView mExpandableTv;

  @NonNull
  public final ImageView mImgBg;

  @NonNull
  public final ImageView mImgDoctorHeaderPicture;

  @NonNull
  public final LinearLayout mLinearStar;

  @NonNull
  public final ConstraintLayout mRvMainFun;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvHospitalName;

  private ItemDoctorCenterInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView mExpandableTv, @NonNull ImageView mImgBg,
      @NonNull ImageView mImgDoctorHeaderPicture, @NonNull LinearLayout mLinearStar,
      @NonNull ConstraintLayout mRvMainFun, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvDoctorName, @NonNull TextView mTvFollow,
      @NonNull TextView mTvHospitalName) {
    this.rootView = rootView;
    this.mExpandableTv = mExpandableTv;
    this.mImgBg = mImgBg;
    this.mImgDoctorHeaderPicture = mImgDoctorHeaderPicture;
    this.mLinearStar = mLinearStar;
    this.mRvMainFun = mRvMainFun;
    this.mTvAdmin = mTvAdmin;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvFollow = mTvFollow;
    this.mTvHospitalName = mTvHospitalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCenterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCenterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent without attaching. Attaching then happens only through addView below, so each path
    // adds the root at most once.
    View root = inflater.inflate(R.layout.item_doctor_center_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCenterInfoLayoutBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labelled block, id still names that view, so the exception reports the first missing one in
    // this order.
    int id;
    missingId: {
      id = R.id.mExpandableTv;
      // findViewById is generic, so a view carrying this id that is not an ExpandableTextView
      // throws ClassCastException on assignment instead of being reported as missing.
      ExpandableTextView mExpandableTv = rootView.findViewById(id);
      if (mExpandableTv == null) {
        break missingId;
      }

      id = R.id.mImgBg;
      ImageView mImgBg = rootView.findViewById(id);
      if (mImgBg == null) {
        break missingId;
      }

      id = R.id.mImgDoctorHeaderPicture;
      ImageView mImgDoctorHeaderPicture = rootView.findViewById(id);
      if (mImgDoctorHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mLinearStar;
      LinearLayout mLinearStar = rootView.findViewById(id);
      if (mLinearStar == null) {
        break missingId;
      }

      id = R.id.mRvMainFun;
      ConstraintLayout mRvMainFun = rootView.findViewById(id);
      if (mRvMainFun == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = rootView.findViewById(id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvHospitalName;
      TextView mTvHospitalName = rootView.findViewById(id);
      if (mTvHospitalName == null) {
        break missingId;
      }

      // The root is cast without a check, so bind also requires rootView to be a ConstraintLayout.
      return new ItemDoctorCenterInfoLayoutBinding((ConstraintLayout) rootView, mExpandableTv,
          mImgBg, mImgDoctorHeaderPicture, mLinearStar, mRvMainFun, mTvAdmin, mTvDoctorName,
          mTvFollow, mTvHospitalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
