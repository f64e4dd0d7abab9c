/*
 * Binds the patient add layout's nineteen views to typed fields. Either inflate overload builds
 * the tree from the layout resource and passes its root to bind, which looks up every view by id
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. Only when all nineteen lookups succeed does the private constructor run, so a returned
 * binding holds a non-null reference for each field, and getRoot gives back the same root bind
 * received.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.library_medical.R;

public final class ActivityPatientAddLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ID is a TextView bound to R.id.ID, separate from the mEditID EditText; being first in bind's
   * order, its absence is reported before any other missing view.
   */
  @NonNull
  public final TextView ID;

  @NonNull
  public final EditText mEditAddress;

  @NonNull
  public final EditText mEditAge;

  @NonNull
  public final EditText mEditID;

  @NonNull
  public final EditText mEditName;

  @NonNull
  public final EditText mEditPhone;

  @NonNull
  public final ImageView mImgRightGender;

  @NonNull
  public final ImageView mImgSelect;

  @NonNull
  public final TextView mNewCommit;

  /**
   * mRllGenderSelect is the one RelativeLayout field; its lookup is typed as RelativeLayout, so a
   * different view class under that id throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout mRllGenderSelect;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvGenderKey;

  @NonNull
  public final TextView mTvGenderValue;

  @NonNull
  public final TextView mTvKeyAge;

  @NonNull
  public final TextView mTvKeyPatient;

  @NonNull
  public final TextView mTvKeyPhoneNum;

  @NonNull
  public final TextView mTvKeySetDefault;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so instances come only from bind after all its null checks; arguments are stored as
   * given.
   */
  private ActivityPatientAddLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ID,
      @NonNull EditText mEditAddress, @NonNull EditText mEditAge, @NonNull EditText mEditID,
      @NonNull EditText mEditName, @NonNull EditText mEditPhone, @NonNull ImageView mImgRightGender,
      @NonNull ImageView mImgSelect, @NonNull TextView mNewCommit,
      @NonNull RelativeLayout mRllGenderSelect, @NonNull TitleView mTitleView,
      @NonNull TextView mTvAddress, @NonNull TextView mTvGenderKey,
      @NonNull TextView mTvGenderValue, @NonNull TextView mTvKeyAge,
      @NonNull TextView mTvKeyPatient, @NonNull TextView mTvKeyPhoneNum,
      @NonNull TextView mTvKeySetDefault, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.ID = ID;
    this.mEditAddress = mEditAddress;
    this.mEditAge = mEditAge;
    this.mEditID = mEditID;
    this.mEditName = mEditName;
    this.mEditPhone = mEditPhone;
    this.mImgRightGender = mImgRightGender;
    this.mImgSelect = mImgSelect;
    this.mNewCommit = mNewCommit;
    this.mRllGenderSelect = mRllGenderSelect;
    this.mTitleView = mTitleView;
    this.mTvAddress = mTvAddress;
    this.mTvGenderKey = mTvGenderKey;
    this.mTvGenderValue = mTvGenderValue;
    this.mTvKeyAge = mTvKeyAge;
    this.mTvKeyPatient = mTvKeyPatient;
    this.mTvKeyPhoneNum = mTvKeyPhoneNum;
    this.mTvKeySetDefault = mTvKeySetDefault;
    this.mViewStatus = mViewStatus;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout parameters from and
   * the root's layout_ attributes are not applied here.
   */
  @NonNull
  public static ActivityPatientAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the layout's own root
    // rather than the parent, while a non-null parent still supplies layout parameters; the
    // attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.activity_patient_add_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout whose tree holds all nineteen ids, or the final
   * cast throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPatientAddLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each failed check breaks past the constructor call with id still holding the failing
    // resource id. Order decides what is reported: if mEditPhone and mTvKeyAge are both missing,
    // mEditPhone is checked earlier, so its name appears in the message and mTvKeyAge is never
    // looked up.
    missingId: {
      id = R.id.ID;
      TextView ID = rootView.findViewById(id);
      if (ID == null) {
        break missingId;
      }

      id = R.id.mEditAddress;
      EditText mEditAddress = rootView.findViewById(id);
      if (mEditAddress == null) {
        break missingId;
      }

      id = R.id.mEditAge;
      EditText mEditAge = rootView.findViewById(id);
      if (mEditAge == null) {
        break missingId;
      }

      id = R.id.mEditID;
      EditText mEditID = rootView.findViewById(id);
      if (mEditID == null) {
        break missingId;
      }

      id = R.id.mEditName;
      EditText mEditName = rootView.findViewById(id);
      if (mEditName == null) {
        break missingId;
      }

      id = R.id.mEditPhone;
      EditText mEditPhone = rootView.findViewById(id);
      if (mEditPhone == null) {
        break missingId;
      }

      id = R.id.mImgRightGender;
      ImageView mImgRightGender = rootView.findViewById(id);
      if (mImgRightGender == null) {
        break missingId;
      }

      id = R.id.mImgSelect;
      ImageView mImgSelect = rootView.findViewById(id);
      if (mImgSelect == null) {
        break missingId;
      }

      id = R.id.mNewCommit;
      TextView mNewCommit = rootView.findViewById(id);
      if (mNewCommit == null) {
        break missingId;
      }

      id = R.id.mRllGenderSelect;
      RelativeLayout mRllGenderSelect = rootView.findViewById(id);
      if (mRllGenderSelect == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvGenderKey;
      TextView mTvGenderKey = rootView.findViewById(id);
      if (mTvGenderKey == null) {
        break missingId;
      }

      id = R.id.mTvGenderValue;
      TextView mTvGenderValue = rootView.findViewById(id);
      if (mTvGenderValue == null) {
        break missingId;
      }

      id = R.id.mTvKeyAge;
      TextView mTvKeyAge = rootView.findViewById(id);
      if (mTvKeyAge == null) {
        break missingId;
      }

      id = R.id.mTvKeyPatient;
      TextView mTvKeyPatient = rootView.findViewById(id);
      if (mTvKeyPatient == null) {
        break missingId;
      }

      id = R.id.mTvKeyPhoneNum;
      TextView mTvKeyPhoneNum = rootView.findViewById(id);
      if (mTvKeyPhoneNum == null) {
        break missingId;
      }

      id = R.id.mTvKeySetDefault;
      TextView mTvKeySetDefault = rootView.findViewById(id);
      if (mTvKeySetDefault == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      return new ActivityPatientAddLayoutBinding((ConstraintLayout) rootView, ID, mEditAddress,
          mEditAge, mEditID, mEditName, mEditPhone, mImgRightGender, mImgSelect, mNewCommit,
          mRllGenderSelect, mTitleView, mTvAddress, mTvGenderKey, mTvGenderValue, mTvKeyAge,
          mTvKeyPatient, mTvKeyPhoneNum, mTvKeySetDefault, mViewStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/mEditPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
