/*
 * Collects a FlowLayout, an ImageView, four TextViews and a plain View from a layout rooted in a
 * ConstraintLayout into final fields. bind resolves seven ids in order, and the first null result
 * ends the lookups and is reported by name. inflate always routes through bind, so both entry
 * points share the same checks.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.FlowLayout;
import com.calraria.client.R;

public final class ItemHomeSpecialistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FlowLayout comes from com.calraria.baselibrary.view; bind assigns the lookup result directly,
   * so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final FlowLayout mFlowLayout;

  @NonNull
  public final ImageView mImgHeader;

  @NonNull
  public final TextView mTvDepartments;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvHospital;

  @NonNull
  public final TextView mTvProfessional;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View mViewLine;

  private ItemHomeSpecialistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout mFlowLayout, @NonNull ImageView mImgHeader,
      @NonNull TextView mTvDepartments, @NonNull TextView mTvDoctorName,
      @NonNull TextView mTvHospital, @NonNull TextView mTvProfessional, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mFlowLayout = mFlowLayout;
    this.mImgHeader = mImgHeader;
    this.mTvDepartments = mTvDepartments;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvHospital = mTvHospital;
    this.mTvProfessional = mTvProfessional;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpecialistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted into LayoutParams, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attachment happens after inflation through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_specialist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven checks run in the order shown; if both mTvProfessional and mViewLine are missing, the
    // break occurs at mTvProfessional and mViewLine is never looked up.
    missingId: {
      id = R.id.mFlowLayout;
      FlowLayout mFlowLayout = rootView.findViewById(id);
      if (mFlowLayout == null) {
        break missingId;
      }

      // This id is read from com.calraria.medical.R, not the client R. The lookup succeeds only if
      // the layout's view carries that exact id value.
      id = com.calraria.medical.R.id.mImgHeader;
      ImageView mImgHeader = rootView.findViewById(id);
      if (mImgHeader == null) {
        break missingId;
      }

      id = R.id.mTvDepartments;
      TextView mTvDepartments = rootView.findViewById(id);
      if (mTvDepartments == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvHospital;
      TextView mTvHospital = rootView.findViewById(id);
      if (mTvHospital == null) {
        break missingId;
      }

      id = R.id.mTvProfessional;
      TextView mTvProfessional = rootView.findViewById(id);
      if (mTvProfessional == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      return new ItemHomeSpecialistLayoutBinding((ConstraintLayout) rootView, mFlowLayout,
          mImgHeader, mTvDepartments, mTvDoctorName, mTvHospital, mTvProfessional, mViewLine);
    }
    // The name comes from whatever value id holds at the break, including the value read from
    // com.calraria.medical.R when mImgHeader is the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
