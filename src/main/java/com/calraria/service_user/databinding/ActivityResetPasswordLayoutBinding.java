/*
 * Gives typed, non-null access to the 21 named views of the reset-password layout, so callers skip
 * their own lookups. Callers get an instance from inflate, which inflates the layout resource and
 * passes its root to bind, or from bind on a root they already hold. bind resolves every id under
 * that root and then either builds the holder through the private constructor or throws, naming
 * the first id it could not find. All fields are final and set once, so an instance points at the
 * same views for its whole lifetime.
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
 * Instances exist only after every required view was found, so no field of a constructed binding
 * is null.
 */
public final class ActivityResetPasswordLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout; every other field was found by searching from it, so all of them
   * sit in its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Containers looked up by id; a layout change that drops or renames any of these ids makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout mConstraintAffirmPassword;

  @NonNull
  public final ConstraintLayout mConstraintFirstPassword;

  @NonNull
  public final ConstraintLayout mConstraintOldPassword;

  @NonNull
  public final ConstraintLayout mConstraintPhone;

  @NonNull
  public final ConstraintLayout mConstraintVerification;

  /**
   * Text input fields; the binding keeps no copies of their text, so reads and writes go straight
   * to these view instances.
   */
  @NonNull
  public final EditText mEditAffirmPassword;

  @NonNull
  public final EditText mEditFirstPassword;

  @NonNull
  public final EditText mEditOldPassword;

  @NonNull
  public final EditText mEditPhone;

  @NonNull
  public final EditText mEditVerificationCode;

  /**
   * Image views; six are required here, including mImgIcon, which has no matching container or
   * input field.
   */
  @NonNull
  public final ImageView mImgAffirmPasswordIcon;

  @NonNull
  public final ImageView mImgFirstPasswordIcon;

  @NonNull
  public final ImageView mImgIcon;

  @NonNull
  public final ImageView mImgOldPasswordIcon;

  @NonNull
  public final ImageView mImgPhoneIcon;

  @NonNull
  public final ImageView mImgVerificationCodeIcon;

  /**
   * TitleView and ViewStatus come from the shared base library; if the view under such an id is of
   * another class, bind fails with a ClassCastException rather than the missing-view error.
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
   * Private so that bind is the single way in; it does no checks of its own and relies on bind
   * having rejected nulls.
   */
  private ActivityResetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintAffirmPassword,
      @NonNull ConstraintLayout mConstraintFirstPassword,
      @NonNull ConstraintLayout mConstraintOldPassword, @NonNull ConstraintLayout mConstraintPhone,
      @NonNull ConstraintLayout mConstraintVerification, @NonNull EditText mEditAffirmPassword,
      @NonNull EditText mEditFirstPassword, @NonNull EditText mEditOldPassword,
      @NonNull EditText mEditPhone, @NonNull EditText mEditVerificationCode,
      @NonNull ImageView mImgAffirmPasswordIcon, @NonNull ImageView mImgFirstPasswordIcon,
      @NonNull ImageView mImgIcon, @NonNull ImageView mImgOldPasswordIcon,
      @NonNull ImageView mImgPhoneIcon, @NonNull ImageView mImgVerificationCodeIcon,
      @NonNull TitleView mTitleView, @NonNull TextView mTvFindPassword,
      @NonNull TextView mTvPasswordTitle, @NonNull TextView mTvVerificationCodeSend,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintAffirmPassword = mConstraintAffirmPassword;
    this.mConstraintFirstPassword = mConstraintFirstPassword;
    this.mConstraintOldPassword = mConstraintOldPassword;
    this.mConstraintPhone = mConstraintPhone;
    this.mConstraintVerification = mConstraintVerification;
    this.mEditAffirmPassword = mEditAffirmPassword;
    this.mEditFirstPassword = mEditFirstPassword;
    this.mEditOldPassword = mEditOldPassword;
    this.mEditPhone = mEditPhone;
    this.mEditVerificationCode = mEditVerificationCode;
    this.mImgAffirmPasswordIcon = mImgAffirmPasswordIcon;
    this.mImgFirstPasswordIcon = mImgFirstPasswordIcon;
    this.mImgIcon = mImgIcon;
    this.mImgOldPasswordIcon = mImgOldPasswordIcon;
    this.mImgPhoneIcon = mImgPhoneIcon;
    this.mImgVerificationCodeIcon = mImgVerificationCodeIcon;
    this.mTitleView = mTitleView;
    this.mTvFindPassword = mTvFindPassword;
    this.mTvPasswordTitle = mTvPasswordTitle;
    this.mTvVerificationCodeSend = mTvVerificationCodeSend;
    this.mViewStatus = mViewStatus;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root; the parent is still passed so the root's layout parameters are built for
    // it.
    View root = inflater.inflate(R.layout.activity_reset_password_layout, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails on
    // this addView call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 21 views in a fixed order, stopping at the first one missing, then casts rootView
   * to ConstraintLayout, which throws ClassCastException if the given root is some other type.
   */
  @NonNull
  public static ActivityResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return and reaching the
    // throw below with id still set.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that failed
      // rather than the last one that succeeded.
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

      id = R.id.mConstraintOldPassword;
      ConstraintLayout mConstraintOldPassword = rootView.findViewById(id);
      if (mConstraintOldPassword == null) {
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

      id = R.id.mEditOldPassword;
      EditText mEditOldPassword = rootView.findViewById(id);
      if (mEditOldPassword == null) {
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

      id = R.id.mImgOldPasswordIcon;
      ImageView mImgOldPasswordIcon = rootView.findViewById(id);
      if (mImgOldPasswordIcon == null) {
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

      // Reached only when all 21 lookups returned non-null.
      return new ActivityResetPasswordLayoutBinding((ConstraintLayout) rootView,
          mConstraintAffirmPassword, mConstraintFirstPassword, mConstraintOldPassword,
          mConstraintPhone, mConstraintVerification, mEditAffirmPassword, mEditFirstPassword,
          mEditOldPassword, mEditPhone, mEditVerificationCode, mImgAffirmPasswordIcon,
          mImgFirstPasswordIcon, mImgIcon, mImgOldPasswordIcon, mImgPhoneIcon,
          mImgVerificationCodeIcon, mTitleView, mTvFindPassword, mTvPasswordTitle,
          mTvVerificationCodeSend, mViewStatus);
    }
    // Turns the numeric id into its full resource name, for example one ending in ":id/mEditPhone"
    // when that input is missing, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching what a later null dereference
    // of that field would have raised.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
