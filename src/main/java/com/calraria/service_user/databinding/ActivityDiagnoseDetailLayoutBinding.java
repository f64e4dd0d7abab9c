/*
 * Binds the diagnose-detail screen: a root ConstraintLayout with nineteen required children, among
 * them a nested ConstraintLayout, two ImageViews, a TitleView, a ViewStatus, four AlignTextViews
 * and ten plain TextViews. inflate creates the tree from the layout and forwards its root to bind.
 * bind resolves the children one id at a time, in the order the fields are declared, and hands
 * them all to the private constructor. Any absent child stops the process with a
 * NullPointerException naming it, so the public fields are always populated once an instance
 * exists.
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

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivityDiagnoseDetailLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, distinct from mConstraintLayoutBaseInfo, which is a ConstraintLayout found by
   * id somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintLayoutBaseInfo;

  @NonNull
  public final ImageView mImgDrugTitleIcon;

  @NonNull
  public final ImageView mImgSecondTitleIcon;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvDoctorName;

  /**
   * Typed as AlignTextView rather than TextView, like three other fields here; if the view's class
   * changes in the layout, this type must change too, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AlignTextView mTvDrugDescribe;

  @NonNull
  public final AlignTextView mTvDrugVisitIllness;

  @NonNull
  public final TextView mTvIntoVideo;

  @NonNull
  public final TextView mTvNotDiagnoseRecord;

  @NonNull
  public final TextView mTvNotDrugRecord;

  @NonNull
  public final TextView mTvPatientName;

  @NonNull
  public final AlignTextView mTvSecondDescribe;

  @NonNull
  public final AlignTextView mTvSecondVisitIllness;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvTitleDrugVisit;

  @NonNull
  public final TextView mTvTitleSecondVisit;

  @NonNull
  public final TextView mTvWay;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Parameters arrive in bind's lookup order. Ten of them are TextView and four are AlignTextView,
   * so swapping two arguments of the same type still compiles but wires a field to the wrong view.
   */
  private ActivityDiagnoseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintLayoutBaseInfo, @NonNull ImageView mImgDrugTitleIcon,
      @NonNull ImageView mImgSecondTitleIcon, @NonNull TitleView mTitleView,
      @NonNull TextView mTvDate, @NonNull TextView mTvDoctorName,
      @NonNull AlignTextView mTvDrugDescribe, @NonNull AlignTextView mTvDrugVisitIllness,
      @NonNull TextView mTvIntoVideo, @NonNull TextView mTvNotDiagnoseRecord,
      @NonNull TextView mTvNotDrugRecord, @NonNull TextView mTvPatientName,
      @NonNull AlignTextView mTvSecondDescribe, @NonNull AlignTextView mTvSecondVisitIllness,
      @NonNull TextView mTvState, @NonNull TextView mTvTitleDrugVisit,
      @NonNull TextView mTvTitleSecondVisit, @NonNull TextView mTvWay,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintLayoutBaseInfo = mConstraintLayoutBaseInfo;
    this.mImgDrugTitleIcon = mImgDrugTitleIcon;
    this.mImgSecondTitleIcon = mImgSecondTitleIcon;
    this.mTitleView = mTitleView;
    this.mTvDate = mTvDate;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvDrugDescribe = mTvDrugDescribe;
    this.mTvDrugVisitIllness = mTvDrugVisitIllness;
    this.mTvIntoVideo = mTvIntoVideo;
    this.mTvNotDiagnoseRecord = mTvNotDiagnoseRecord;
    this.mTvNotDrugRecord = mTvNotDrugRecord;
    this.mTvPatientName = mTvPatientName;
    this.mTvSecondDescribe = mTvSecondDescribe;
    this.mTvSecondVisitIllness = mTvSecondVisitIllness;
    this.mTvState = mTvState;
    this.mTvTitleDrugVisit = mTvTitleDrugVisit;
    this.mTvTitleSecondVisit = mTvTitleSecondVisit;
    this.mTvWay = mTvWay;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnoseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, so the caller decides
    // where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnoseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent, and addView then attaches it only on request. With attachToParent true and a
    // null parent, addView is called on null.
    View root = inflater.inflate(R.layout.activity_diagnose_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnoseDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the block, so only one missing view is
      // ever reported. For example, if a layout lacked both mTvDate and mTvWay, id would still
      // hold R.id.mTvDate at the break, and the message would name that view alone.
      id = R.id.mConstraintLayoutBaseInfo;
      ConstraintLayout mConstraintLayoutBaseInfo = rootView.findViewById(id);
      if (mConstraintLayoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.mImgDrugTitleIcon;
      ImageView mImgDrugTitleIcon = rootView.findViewById(id);
      if (mImgDrugTitleIcon == null) {
        break missingId;
      }

      id = R.id.mImgSecondTitleIcon;
      ImageView mImgSecondTitleIcon = rootView.findViewById(id);
      if (mImgSecondTitleIcon == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvDrugDescribe;
      // The result is assigned to an AlignTextView variable, so a view of another class under this
      // id throws ClassCastException here instead of being reported as missing.
      AlignTextView mTvDrugDescribe = rootView.findViewById(id);
      if (mTvDrugDescribe == null) {
        break missingId;
      }

      id = R.id.mTvDrugVisitIllness;
      AlignTextView mTvDrugVisitIllness = rootView.findViewById(id);
      if (mTvDrugVisitIllness == null) {
        break missingId;
      }

      id = R.id.mTvIntoVideo;
      TextView mTvIntoVideo = rootView.findViewById(id);
      if (mTvIntoVideo == null) {
        break missingId;
      }

      id = R.id.mTvNotDiagnoseRecord;
      TextView mTvNotDiagnoseRecord = rootView.findViewById(id);
      if (mTvNotDiagnoseRecord == null) {
        break missingId;
      }

      id = R.id.mTvNotDrugRecord;
      TextView mTvNotDrugRecord = rootView.findViewById(id);
      if (mTvNotDrugRecord == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      id = R.id.mTvSecondDescribe;
      AlignTextView mTvSecondDescribe = rootView.findViewById(id);
      if (mTvSecondDescribe == null) {
        break missingId;
      }

      id = R.id.mTvSecondVisitIllness;
      AlignTextView mTvSecondVisitIllness = rootView.findViewById(id);
      if (mTvSecondVisitIllness == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = rootView.findViewById(id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvTitleDrugVisit;
      TextView mTvTitleDrugVisit = rootView.findViewById(id);
      if (mTvTitleDrugVisit == null) {
        break missingId;
      }

      id = R.id.mTvTitleSecondVisit;
      TextView mTvTitleSecondVisit = rootView.findViewById(id);
      if (mTvTitleSecondVisit == null) {
        break missingId;
      }

      id = R.id.mTvWay;
      TextView mTvWay = rootView.findViewById(id);
      if (mTvWay == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new ActivityDiagnoseDetailLayoutBinding((ConstraintLayout) rootView,
          mConstraintLayoutBaseInfo, mImgDrugTitleIcon, mImgSecondTitleIcon, mTitleView, mTvDate,
          mTvDoctorName, mTvDrugDescribe, mTvDrugVisitIllness, mTvIntoVideo, mTvNotDiagnoseRecord,
          mTvNotDrugRecord, mTvPatientName, mTvSecondDescribe, mTvSecondVisitIllness, mTvState,
          mTvTitleDrugVisit, mTvTitleSecondVisit, mTvWay, mViewStatus);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
