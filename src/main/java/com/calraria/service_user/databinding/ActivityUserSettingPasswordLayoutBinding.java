/*
 * Gives typed, non-null access to the 18 named views of the user-setting-password layout. It
 * follows the same scheme as the reset-password binding but has no old-password container, input
 * or icon. A layout holding those extra views still binds, while one lacking any of these 18 ids
 * does not. inflate builds the layout and hands its root to bind, which resolves each id in order
 * and either builds the holder through the private constructor or throws, naming the first missing
 * id. Fields are final and set once.
 */
package com.calraria.service_user.databinding;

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
import com.calraria.service_user.R;

/**
 * A constructed instance never has a null view field, since bind rejects any missing id before
 * calling the constructor.
 */
public final class ActivityUserSettingPasswordLayoutBinding implements ViewBinding {
  /**
   * Top-level view; all other fields were found by searching its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four containers; removing or renaming any of their ids in the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout mConstraintAffirmPassword;

  @NonNull
  public final ConstraintLayout mConstraintFirstPassword;

  @NonNull
  public final ConstraintLayout mConstraintPhone;

  @NonNull
  public final ConstraintLayout mConstraintVerification;

  /**
   * Four text inputs; the binding keeps no copies of their text, so reads and writes go straight
   * to these views.
   */
  @NonNull
  public final EditText mEditAffirmPassword;

  @NonNull
  public final EditText mEditFirstPassword;

  @NonNull
  public final EditText mEditPhone;

  @NonNull
  public final EditText mEditVerificationCode;

  /**
   * Five image views, including mImgIcon, which has no matching container or input.
   */
  @NonNull
  public final ImageView mImgAffirmPasswordIcon;

  @NonNull
  public final ImageView mImgFirstPasswordIcon;

  @NonNull
  public final ImageView mImgIcon;

  @NonNull
  public final ImageView mImgPhoneIcon;

  @NonNull
  public final ImageView mImgVerificationCodeIcon;

  /**
   * Base-library view types; a view of another class under these ids fails in bind with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvFindPassword;

  @NonNull
  public final TextView mTvPasswordTitle;

  @NonNull
  public final TextView mTvVerificationCodeSend;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private so that bind, with its null checks, is the only caller; it stores its arguments
   * unchecked.
   */
  private ActivityUserSettingPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintAffirmPassword,
      @NonNull ConstraintLayout mConstraintFirstPassword,
      @NonNull ConstraintLayout mConstraintPhone,
      @NonNull ConstraintLayout mConstraintVerification, @NonNull EditText mEditAffirmPassword,
      @NonNull EditText mEditFirstPassword, @NonNull EditText mEditPhone,
      @NonNull EditText mEditVerificationCode, @NonNull ImageView mImgAffirmPasswordIcon,
      @NonNull ImageView mImgFirstPasswordIcon, @NonNull ImageView mImgIcon,
      @NonNull ImageView mImgPhoneIcon, @NonNull ImageView mImgVerificationCodeIcon,
      @NonNull TitleView mTitleView, @NonNull TextView mTvFindPassword,
      @NonNull TextView mTvPasswordTitle, @NonNull TextView mTvVerificationCodeSend,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintAffirmPassword = mConstraintAffirmPassword;
    this.mConstraintFirstPassword = mConstraintFirstPassword;
    this.mConstraintPhone = mConstraintPhone;
    this.mConstraintVerification = mConstraintVerification;
    this.mEditAffirmPassword = mEditAffirmPassword;
    this.mEditFirstPassword = mEditFirstPassword;
    this.mEditPhone = mEditPhone;
    this.mEditVerificationCode = mEditVerificationCode;
    this.mImgAffirmPasswordIcon = mImgAffirmPasswordIcon;
    this.mImgFirstPasswordIcon = mImgFirstPasswordIcon;
    this.mImgIcon = mImgIcon;
    this.mImgPhoneIcon = mImgPhoneIcon;
    this.mImgVerificationCodeIcon = mImgVerificationCodeIcon;
    this.mTitleView = mTitleView;
    this.mTvFindPassword = mTvFindPassword;
    this.mTvPasswordTitle = mTvPasswordTitle;
    this.mTvVerificationCodeSend = mTvVerificationCodeSend;
    this.mViewStatus = mViewStatus;
  }

  /**
   * Returns the object passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters are not derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent; passing the
    // parent still lets the root's layout parameters fit it.
    View root = inflater.inflate(R.layout.activity_user_setting_password_layout, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 18 ids in a fixed order and stops at the first missing one; the final cast throws
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityUserSettingPasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing one in id after a break.
      id = R.id.mConstraintAffirmPassword;
      ConstraintLayout mConstraintAffirmPassword = rootView.findViewById(id);
      if (mConstraintAffirmPassword == null) {
        break missingId;
      }

      id = R.id.mConstraintFirstPassword;
      ConstraintLayout mConstraintFirstPassword = rootView.findViewById(id);
      if (mConstraintFirstPassword == null) {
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

      id = R.id.mImgPhoneIcon;
      ImageView mImgPhoneIcon = rootView.findViewById(id);
      if (mImgPhoneIcon == null) {
        break missingId;
      }

      id = R.id.mImgVerificationCodeIcon;
      ImageView mImgVerificationCodeIcon = rootView.findViewById(id);
      if (mImgVerificationCodeIcon == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvFindPassword;
      TextView mTvFindPassword = rootView.findViewById(id);
      if (mTvFindPassword == null) {
        break missingId;
      }

      id = R.id.mTvPasswordTitle;
      TextView mTvPasswordTitle = rootView.findViewById(id);
      if (mTvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.mTvVerificationCodeSend;
      TextView mTvVerificationCodeSend = rootView.findViewById(id);
      if (mTvVerificationCodeSend == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Reached only after all 18 lookups returned non-null.
      return new ActivityUserSettingPasswordLayoutBinding((ConstraintLayout) rootView,
          mConstraintAffirmPassword, mConstraintFirstPassword, mConstraintPhone,
          mConstraintVerification, mEditAffirmPassword, mEditFirstPassword, mEditPhone,
          mEditVerificationCode, mImgAffirmPasswordIcon, mImgFirstPasswordIcon, mImgIcon,
          mImgPhoneIcon, mImgVerificationCodeIcon, mTitleView, mTvFindPassword, mTvPasswordTitle,
          mTvVerificationCodeSend, mViewStatus);
    }
    // For example, if mEditVerificationCode is missing, the message ends with its full resource
    // name, which ends in ":id/mEditVerificationCode".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException mirrors what a null dereference of the missing field would raise
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
