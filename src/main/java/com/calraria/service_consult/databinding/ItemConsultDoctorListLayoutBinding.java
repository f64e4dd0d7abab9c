/*
 * Binds the list-item layout item_consult_doctor_list_layout to typed references for its eight
 * child views under a ConstraintLayout root. Either inflate overload reads the layout and hands
 * the root to bind. bind looks up each child by id in a fixed order, then either builds the holder
 * or throws on the first id it cannot find. The constructor is private and reached only through
 * bind, so every public field holds a view found in that tree, and getRoot returns the same root
 * that was bound.
 */
package com.calraria.service_consult.databinding;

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

import com.calraria.service_consult.R;

public final class ItemConsultDoctorListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgHeaderIcon;

  @NonNull
  public final ImageView mImgOnLineNewIcon;

  @NonNull
  public final LinearLayout mLinearStar;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvBeGoodAt;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvHospitalName;

  @NonNull
  public final TextView mTvPrice;

  private ItemConsultDoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgHeaderIcon, @NonNull ImageView mImgOnLineNewIcon,
      @NonNull LinearLayout mLinearStar, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvBeGoodAt, @NonNull TextView mTvDoctorName,
      @NonNull TextView mTvHospitalName, @NonNull TextView mTvPrice) {
    this.rootView = rootView;
    this.mImgHeaderIcon = mImgHeaderIcon;
    this.mImgOnLineNewIcon = mImgOnLineNewIcon;
    this.mLinearStar = mLinearStar;
    this.mTvAdmin = mTvAdmin;
    this.mTvBeGoodAt = mTvBeGoodAt;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvHospitalName = mTvHospitalName;
    this.mTvPrice = mTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters here. Attaching is done by the explicit addView below, and with attachToParent
    // true the parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_consult_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultDoctorListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mImgHeaderIcon;
      // findViewById searches rootView and its descendants; the first lookup that returns null
      // stops the chain, so later ids are never checked.
      ImageView mImgHeaderIcon = rootView.findViewById(id);
      if (mImgHeaderIcon == null) {
        break missingId;
      }

      id = R.id.mImgOnLineNewIcon;
      ImageView mImgOnLineNewIcon = rootView.findViewById(id);
      if (mImgOnLineNewIcon == null) {
        break missingId;
      }

      id = R.id.mLinearStar;
      LinearLayout mLinearStar = rootView.findViewById(id);
      if (mLinearStar == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvBeGoodAt;
      TextView mTvBeGoodAt = rootView.findViewById(id);
      if (mTvBeGoodAt == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvHospitalName;
      TextView mTvHospitalName = rootView.findViewById(id);
      if (mTvHospitalName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view error.
      return new ItemConsultDoctorListLayoutBinding((ConstraintLayout) rootView, mImgHeaderIcon,
          mImgOnLineNewIcon, mLinearStar, mTvAdmin, mTvBeGoodAt, mTvDoctorName, mTvHospitalName,
          mTvPrice);
    }
    // Turns the int id into its full resource name for the message. For example, if only mTvAdmin
    // is absent, the first three lookups succeed, id still holds R.id.mTvAdmin, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
