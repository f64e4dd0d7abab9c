/*
 * Inflates or wraps the R.layout.activity_register_layout view tree and holds its ConstraintLayout
 * root with twenty-four child views as final fields: five ConstraintLayouts, five EditTexts, eight
 * ImageViews, four TextViews, a TitleView and a ViewStatus. Both inflate overloads end in bind.
 * bind resolves the children by ID one after another and builds the holder only once every lookup
 * has succeeded; otherwise it throws, naming the first absent ID. The fields are therefore
 * non-null for any instance, and getRoot returns the root that bind was given.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.client.R;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintAffirmPassword;

  @NonNull
  public final ConstraintLayout mConstraintFirstPassword;

  @NonNull
  public final ConstraintLayout mConstraintImageCode;

  @NonNull
  public final ConstraintLayout mConstraintPhone;

  @NonNull
  public final ConstraintLayout mConstraintVerification;

  @NonNull
  public final EditText mEditAffirmPassword;

  @NonNull
  public final EditText mEditFirstPassword;

  @NonNull
  public final EditText mEditImageCodeRegister;

  @NonNull
  public final EditText mEditPhone;

  @NonNull
  public final EditText mEditVerificationCode;

  @NonNull
  public final ImageView mImgAffirmPasswordIcon;

  @NonNull
  public final ImageView mImgFirstPasswordIcon;

  @NonNull
  public final ImageView mImgIcon;

  @NonNull
  public final ImageView mImgImageCodeIcon;

  @NonNull
  public final ImageView mImgPhoneIcon;

  @NonNull
  public final ImageView mImgSelect;

  @NonNull
  public final ImageView mImgVerificationCode;

  @NonNull
  public final ImageView mImgVerificationCodeIcon;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAgreement;

  @NonNull
  public final TextView mTvRegister;

  @NonNull
  public final TextView mTvVerification;

  @NonNull
  public final TextView mTvVerificationCodeSend;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private: the only caller is bind, which passes the root and the twenty-four children in the
   * same order as the fields are declared. Adding a view means updating the field, this parameter
   * list, the lookup in bind and the constructor call together.
   */
  private ActivityRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintAffirmPassword,
      @NonNull ConstraintLayout mConstraintFirstPassword,
      @NonNull ConstraintLayout mConstraintImageCode,
      @NonNull ConstraintLayout mConstraintPhone,
      @NonNull ConstraintLayout mConstraintVerification,
      @NonNull EditText mEditAffirmPassword, @NonNull EditText mEditFirstPassword,
      @NonNull EditText mEditImageCodeRegister, @NonNull EditText mEditPhone,
      @NonNull EditText mEditVerificationCode, @NonNull ImageView mImgAffirmPasswordIcon,
      @NonNull ImageView mImgFirstPasswordIcon, @NonNull ImageView mImgIcon,
      @NonNull ImageView mImgImageCodeIcon, @NonNull ImageView mImgPhoneIcon,
      @NonNull ImageView mImgSelect, @NonNull ImageView mImgVerificationCode,
      @NonNull ImageView mImgVerificationCodeIcon, @NonNull TitleView mTitleView,
      @NonNull TextView mTvAgreement, @NonNull TextView mTvRegister,
      @NonNull TextView mTvVerification, @NonNull TextView mTvVerificationCodeSend,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintAffirmPassword = mConstraintAffirmPassword;
    this.mConstraintFirstPassword = mConstraintFirstPassword;
    this.mConstraintImageCode = mConstraintImageCode;
    this.mConstraintPhone = mConstraintPhone;
    this.mConstraintVerification = mConstraintVerification;
    this.mEditAffirmPassword = mEditAffirmPassword;
    this.mEditFirstPassword = mEditFirstPassword;
    this.mEditImageCodeRegister = mEditImageCodeRegister;
    this.mEditPhone = mEditPhone;
    this.mEditVerificationCode = mEditVerificationCode;
    this.mImgAffirmPasswordIcon = mImgAffirmPasswordIcon;
    this.mImgFirstPasswordIcon = mImgFirstPasswordIcon;
    this.mImgIcon = mImgIcon;
    this.mImgImageCodeIcon = mImgImageCodeIcon;
    this.mImgPhoneIcon = mImgPhoneIcon;
    this.mImgSelect = mImgSelect;
    this.mImgVerificationCode = mImgVerificationCode;
    this.mImgVerificationCodeIcon = mImgVerificationCodeIcon;
    this.mTitleView = mTitleView;
    this.mTvAgreement = mTvAgreement;
    this.mTvRegister = mTvRegister;
    this.mTvVerification = mTvVerification;
    this.mTvVerificationCodeSend = mTvVerificationCodeSend;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the layout's root even when attachToParent is
    // true; the root is then added with addView, which needs parent to be non-null. Passing parent
    // still lets the inflater derive the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block gives all twenty-four lookups one shared error path. Every lookup first
    // writes its ID into id, and a null result breaks out to the code below with that ID still
    // set.
    missingId: {
      id = R.id.mConstraintAffirmPassword;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found. The assignment also casts to the declared type, so an ID that belongs to a
      // different kind of view fails with ClassCastException rather than with the missing-view
      // error.
      ConstraintLayout mConstraintAffirmPassword = rootView.findViewById(id);
      if (mConstraintAffirmPassword == null) {
        break missingId;
      }

      id = R.id.mConstraintFirstPassword;
      ConstraintLayout mConstraintFirstPassword = rootView.findViewById(id);
      if (mConstraintFirstPassword == null) {
        break missingId;
      }

      id = R.id.mConstraintImageCode;
      ConstraintLayout mConstraintImageCode = rootView.findViewById(id);
      if (mConstraintImageCode == null) {
        break missingId;
      }

      id = R.id.mConstraintPhone;
      ConstraintLayout mConstraintPhone = rootView.findViewById(id);
      if (mConstraintPhone == null) {
        break missingId;
      }

      id = R.id.mConstraintVerification;
      ConstraintLayout mConstraintVerification = rootView.findViewById(id);
      if (mConstraintVerification == null) {
        break missingId;
      }

      // Lookup order matches field declaration order. With mEditPhone and mTvRegister both absent,
      // the message names mEditPhone because it is checked first.
      id = R.id.mEditAffirmPassword;
      EditText mEditAffirmPassword = rootView.findViewById(id);
      if (mEditAffirmPassword == null) {
        break missingId;
      }

      id = R.id.mEditFirstPassword;
      EditText mEditFirstPassword = rootView.findViewById(id);
      if (mEditFirstPassword == null) {
        break missingId;
      }

      id = R.id.mEditImageCodeRegister;
      EditText mEditImageCodeRegister = rootView.findViewById(id);
      if (mEditImageCodeRegister == null) {
        break missingId;
      }

      id = R.id.mEditPhone;
      EditText mEditPhone = rootView.findViewById(id);
      if (mEditPhone == null) {
        break missingId;
      }

      id = R.id.mEditVerificationCode;
      EditText mEditVerificationCode = rootView.findViewById(id);
      if (mEditVerificationCode == null) {
        break missingId;
      }

      id = R.id.mImgAffirmPasswordIcon;
      ImageView mImgAffirmPasswordIcon = rootView.findViewById(id);
      if (mImgAffirmPasswordIcon == null) {
        break missingId;
      }

      id = R.id.mImgFirstPasswordIcon;
      ImageView mImgFirstPasswordIcon = rootView.findViewById(id);
      if (mImgFirstPasswordIcon == null) {
        break missingId;
      }

      id = R.id.mImgIcon;
      ImageView mImgIcon = rootView.findViewById(id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.mImgImageCodeIcon;
      ImageView mImgImageCodeIcon = rootView.findViewById(id);
      if (mImgImageCodeIcon == null) {
        break missingId;
      }

      id = R.id.mImgPhoneIcon;
      ImageView mImgPhoneIcon = rootView.findViewById(id);
      if (mImgPhoneIcon == null) {
        break missingId;
      }

      id = R.id.mImgSelect;
      ImageView mImgSelect = rootView.findViewById(id);
      if (mImgSelect == null) {
        break missingId;
      }

      id = R.id.mImgVerificationCode;
      ImageView mImgVerificationCode = rootView.findViewById(id);
      if (mImgVerificationCode == null) {
        break missingId;
      }

      id = R.id.mImgVerificationCodeIcon;
      ImageView mImgVerificationCodeIcon = rootView.findViewById(id);
      if (mImgVerificationCodeIcon == null) {
        break missingId;
      }

      // If the layout uses an ID twice, the lookup binds whichever matching view the search
      // reaches first and ignores the other.
      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAgreement;
      TextView mTvAgreement = rootView.findViewById(id);
      if (mTvAgreement == null) {
        break missingId;
      }

      id = R.id.mTvRegister;
      TextView mTvRegister = rootView.findViewById(id);
      if (mTvRegister == null) {
        break missingId;
      }

      id = R.id.mTvVerification;
      TextView mTvVerification = rootView.findViewById(id);
      if (mTvVerification == null) {
        break missingId;
      }

      id = R.id.mTvVerificationCodeSend;
      TextView mTvVerificationCodeSend = rootView.findViewById(id);
      if (mTvVerificationCodeSend == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all twenty-four children were
      // found, so no field of the new instance can be null.
      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here even after all children were found.
      return new ActivityRegisterLayoutBinding((ConstraintLayout) rootView,
          mConstraintAffirmPassword, mConstraintFirstPassword, mConstraintImageCode,
          mConstraintPhone, mConstraintVerification, mEditAffirmPassword, mEditFirstPassword,
          mEditImageCodeRegister, mEditPhone, mEditVerificationCode, mImgAffirmPasswordIcon,
          mImgFirstPasswordIcon, mImgIcon, mImgImageCodeIcon, mImgPhoneIcon, mImgSelect,
          mImgVerificationCode, mImgVerificationCodeIcon, mTitleView, mTvAgreement, mTvRegister,
          mTvVerification, mTvVerificationCodeSend, mViewStatus);
    }
    // Resolves the failed numeric ID to its full resource name in package:type/entry form, so the
    // message ends like "id/mTvRegister" and points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no partly filled binding is ever returned to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
