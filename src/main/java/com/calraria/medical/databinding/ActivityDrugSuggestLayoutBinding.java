/*
 * Maps R.layout.activity_drug_suggest_layout onto twenty-four public view fields plus the root.
 * inflate creates the view tree and delegates to bind. bind finds every child by id in a fixed
 * order, stops at the first id that yields null and throws; otherwise it builds the object through
 * the private constructor. Besides plain TextViews and Views it holds a TitleView, a ViewStatus
 * and two AlignTextView instances, so the layout must declare those exact types at the matching
 * ids.
 */
package com.calraria.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.medical.R;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Instances are immutable once built: every field is final and assigned exactly once in the
 * constructor.
 */
public final class ActivityDrugSuggestLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvDiagnoseDateKey;

  @NonNull
  public final TextView mTvDiagnoseDateValue;

  @NonNull
  public final TextView mTvDiagnoseInfoKey;

  @NonNull
  public final TextView mTvDoctorInfoKey;

  @NonNull
  public final TextView mTvDoctorInfoValue;

  @NonNull
  public final TextView mTvDrugContent;

  @NonNull
  public final TextView mTvDrugNoteKey;

  /**
   * Declared as AlignTextView rather than TextView. The assignment from findViewById in bind casts
   * to that type, so a plain TextView at this id fails with ClassCastException.
   */
  @NonNull
  public final AlignTextView mTvDrugNoteValue;

  @NonNull
  public final TextView mTvDrugNumKey;

  @NonNull
  public final TextView mTvDrugNumValue;

  @NonNull
  public final TextView mTvDrugType;

  @NonNull
  public final TextView mTvDrugTypeKey;

  @NonNull
  public final TextView mTvDrugTypeValue;

  @NonNull
  public final TextView mTvDrugWayKey;

  @NonNull
  public final TextView mTvDrugWayValue;

  @NonNull
  public final TextView mTvInfoKey;

  @NonNull
  public final TextView mTvPatientNameGenderAge;

  /**
   * Same AlignTextView typing as mTvDrugNoteValue, checked the same way when bind runs.
   */
  @NonNull
  public final AlignTextView mTvSuggestInfo;

  @NonNull
  public final TextView mTvSuggestTitle;

  /**
   * Typed only as View, so any view class at this id is accepted; mViewLine1 and mViewLine3 follow
   * the same rule.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewLine1;

  @NonNull
  public final View mViewLine3;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so callers get instances only through bind or inflate. The parameter order must match
   * the argument order in the return statement of bind. Many neighbouring parameters share the
   * TextView type, so a swap would still compile and silently cross the fields.
   */
  private ActivityDrugSuggestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView mTitleView, @NonNull TextView mTvDiagnoseDateKey,
      @NonNull TextView mTvDiagnoseDateValue, @NonNull TextView mTvDiagnoseInfoKey,
      @NonNull TextView mTvDoctorInfoKey, @NonNull TextView mTvDoctorInfoValue,
      @NonNull TextView mTvDrugContent, @NonNull TextView mTvDrugNoteKey,
      @NonNull AlignTextView mTvDrugNoteValue, @NonNull TextView mTvDrugNumKey,
      @NonNull TextView mTvDrugNumValue, @NonNull TextView mTvDrugType,
      @NonNull TextView mTvDrugTypeKey, @NonNull TextView mTvDrugTypeValue,
      @NonNull TextView mTvDrugWayKey, @NonNull TextView mTvDrugWayValue,
      @NonNull TextView mTvInfoKey, @NonNull TextView mTvPatientNameGenderAge,
      @NonNull AlignTextView mTvSuggestInfo, @NonNull TextView mTvSuggestTitle,
      @NonNull View mViewLine, @NonNull View mViewLine1, @NonNull View mViewLine3,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mTitleView = mTitleView;
    this.mTvDiagnoseDateKey = mTvDiagnoseDateKey;
    this.mTvDiagnoseDateValue = mTvDiagnoseDateValue;
    this.mTvDiagnoseInfoKey = mTvDiagnoseInfoKey;
    this.mTvDoctorInfoKey = mTvDoctorInfoKey;
    this.mTvDoctorInfoValue = mTvDoctorInfoValue;
    this.mTvDrugContent = mTvDrugContent;
    this.mTvDrugNoteKey = mTvDrugNoteKey;
    this.mTvDrugNoteValue = mTvDrugNoteValue;
    this.mTvDrugNumKey = mTvDrugNumKey;
    this.mTvDrugNumValue = mTvDrugNumValue;
    this.mTvDrugType = mTvDrugType;
    this.mTvDrugTypeKey = mTvDrugTypeKey;
    this.mTvDrugTypeValue = mTvDrugTypeValue;
    this.mTvDrugWayKey = mTvDrugWayKey;
    this.mTvDrugWayValue = mTvDrugWayValue;
    this.mTvInfoKey = mTvInfoKey;
    this.mTvPatientNameGenderAge = mTvPatientNameGenderAge;
    this.mTvSuggestInfo = mTvSuggestInfo;
    this.mTvSuggestTitle = mTvSuggestTitle;
    this.mViewLine = mViewLine;
    this.mViewLine1 = mViewLine1;
    this.mViewLine3 = mViewLine3;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityDrugSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout parameters for parent
    // without adding it, leaving the add to the check below.
    View root = inflater.inflate(R.layout.activity_drug_suggest_layout, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView itself counts if it carries
   * one of these ids.
   */
  @NonNull
  public static ActivityDrugSuggestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block: any break jumps past the constructor call to the error path, so the lookups
    // after a missing one never run. Example: if both mTvDrugType and mViewLine are absent, only
    // mTvDrugType is reported, because it is looked up first.
    missingId: {
      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvDiagnoseDateKey;
      TextView mTvDiagnoseDateKey = rootView.findViewById(id);
      if (mTvDiagnoseDateKey == null) {
        break missingId;
      }

      id = R.id.mTvDiagnoseDateValue;
      TextView mTvDiagnoseDateValue = rootView.findViewById(id);
      if (mTvDiagnoseDateValue == null) {
        break missingId;
      }

      id = R.id.mTvDiagnoseInfoKey;
      TextView mTvDiagnoseInfoKey = rootView.findViewById(id);
      if (mTvDiagnoseInfoKey == null) {
        break missingId;
      }

      id = R.id.mTvDoctorInfoKey;
      TextView mTvDoctorInfoKey = rootView.findViewById(id);
      if (mTvDoctorInfoKey == null) {
        break missingId;
      }

      id = R.id.mTvDoctorInfoValue;
      TextView mTvDoctorInfoValue = rootView.findViewById(id);
      if (mTvDoctorInfoValue == null) {
        break missingId;
      }

      id = R.id.mTvDrugContent;
      TextView mTvDrugContent = rootView.findViewById(id);
      if (mTvDrugContent == null) {
        break missingId;
      }

      id = R.id.mTvDrugNoteKey;
      TextView mTvDrugNoteKey = rootView.findViewById(id);
      if (mTvDrugNoteKey == null) {
        break missingId;
      }

      id = R.id.mTvDrugNoteValue;
      AlignTextView mTvDrugNoteValue = rootView.findViewById(id);
      if (mTvDrugNoteValue == null) {
        break missingId;
      }

      id = R.id.mTvDrugNumKey;
      TextView mTvDrugNumKey = rootView.findViewById(id);
      if (mTvDrugNumKey == null) {
        break missingId;
      }

      id = R.id.mTvDrugNumValue;
      TextView mTvDrugNumValue = rootView.findViewById(id);
      if (mTvDrugNumValue == null) {
        break missingId;
      }

      id = R.id.mTvDrugType;
      TextView mTvDrugType = rootView.findViewById(id);
      if (mTvDrugType == null) {
        break missingId;
      }

      id = R.id.mTvDrugTypeKey;
      TextView mTvDrugTypeKey = rootView.findViewById(id);
      if (mTvDrugTypeKey == null) {
        break missingId;
      }

      id = R.id.mTvDrugTypeValue;
      TextView mTvDrugTypeValue = rootView.findViewById(id);
      if (mTvDrugTypeValue == null) {
        break missingId;
      }

      id = R.id.mTvDrugWayKey;
      TextView mTvDrugWayKey = rootView.findViewById(id);
      if (mTvDrugWayKey == null) {
        break missingId;
      }

      id = R.id.mTvDrugWayValue;
      TextView mTvDrugWayValue = rootView.findViewById(id);
      if (mTvDrugWayValue == null) {
        break missingId;
      }

      id = R.id.mTvInfoKey;
      TextView mTvInfoKey = rootView.findViewById(id);
      if (mTvInfoKey == null) {
        break missingId;
      }

      id = R.id.mTvPatientNameGenderAge;
      TextView mTvPatientNameGenderAge = rootView.findViewById(id);
      if (mTvPatientNameGenderAge == null) {
        break missingId;
      }

      id = R.id.mTvSuggestInfo;
      AlignTextView mTvSuggestInfo = rootView.findViewById(id);
      if (mTvSuggestInfo == null) {
        break missingId;
      }

      id = R.id.mTvSuggestTitle;
      TextView mTvSuggestTitle = rootView.findViewById(id);
      if (mTvSuggestTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewLine1;
      View mViewLine1 = rootView.findViewById(id);
      if (mViewLine1 == null) {
        break missingId;
      }

      id = R.id.mViewLine3;
      View mViewLine3 = rootView.findViewById(id);
      if (mViewLine3 == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityDrugSuggestLayoutBinding((ConstraintLayout) rootView, mTitleView,
          mTvDiagnoseDateKey, mTvDiagnoseDateValue, mTvDiagnoseInfoKey, mTvDoctorInfoKey,
          mTvDoctorInfoValue, mTvDrugContent, mTvDrugNoteKey, mTvDrugNoteValue, mTvDrugNumKey,
          mTvDrugNumValue, mTvDrugType, mTvDrugTypeKey, mTvDrugTypeValue, mTvDrugWayKey,
          mTvDrugWayValue, mTvInfoKey, mTvPatientNameGenderAge, mTvSuggestInfo, mTvSuggestTitle,
          mViewLine, mViewLine1, mViewLine3, mViewStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view, with the resource name
    // appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
