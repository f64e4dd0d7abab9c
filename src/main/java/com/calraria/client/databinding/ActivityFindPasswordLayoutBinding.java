/*
 * Binds the activity_find_password_layout resource, whose ConstraintLayout root holds twenty-two
 * required children: five ConstraintLayouts, five EditTexts, seven ImageViews, three TextViews, a
 * TitleView and a ViewStatus. Either inflate overload produces a root and hands it to bind. bind
 * resolves every id under that root and passes the results to the private constructor in one call.
 * Instances share no state, and once built an instance never changes its references.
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

/**
 * Each public field is final and non-null once constructed. A view not listed here has to be
 * looked up from getRoot by the caller.
 */
public final class ActivityFindPasswordLayoutBinding implements ViewBinding {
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
  public final ImageView mImgVerificationCode;

  @NonNull
  public final ImageView mImgVerificationCodeIcon;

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
   * Takes twenty-three positional arguments: the root, then the fields in declaration order. With
   * five EditTexts and seven ImageViews in the list, a reordered call in bind would still compile
   * but would bind fields to the wrong views.
   */
  private ActivityFindPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintAffirmPassword,
      @NonNull ConstraintLayout mConstraintFirstPassword,
      @NonNull ConstraintLayout mConstraintImageCode,
      @NonNull ConstraintLayout mConstraintPhone,
      @NonNull ConstraintLayout mConstraintVerification,
      @NonNull EditText mEditAffirmPassword,
      @NonNull EditText mEditFirstPassword,
      @NonNull EditText mEditImageCodeRegister,
      @NonNull EditText mEditPhone,
      @NonNull EditText mEditVerificationCode,
      @NonNull ImageView mImgAffirmPasswordIcon,
      @NonNull ImageView mImgFirstPasswordIcon,
      @NonNull ImageView mImgIcon,
      @NonNull ImageView mImgImageCodeIcon,
      @NonNull ImageView mImgPhoneIcon, @NonNull ImageView mImgVerificationCode,
      @NonNull ImageView mImgVerificationCodeIcon,
      @NonNull TitleView mTitleView, @NonNull TextView mTvFindPassword,
      @NonNull TextView mTvPasswordTitle,
      @NonNull TextView mTvVerificationCodeSend,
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
    this.mImgVerificationCode = mImgVerificationCode;
    this.mImgVerificationCodeIcon = mImgVerificationCodeIcon;
    this.mTitleView = mTitleView;
    this.mTvFindPassword = mTvFindPassword;
    this.mTvPasswordTitle = mTvPasswordTitle;
    this.mTvVerificationCodeSend = mTvVerificationCodeSend;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, which is the layout root only when the caller passed the
    // inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout parameters and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says. Inflating with true would return the
    // parent, and bind would then search from the parent rather than from the layout's root.
    View root = inflater.inflate(R.layout.activity_find_password_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null. Because the add
      // happens before bind, a missing id is reported after the view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor and lands on the error path with id still holding the id just
    // tried. For example, if mImgIcon were missing, the twelve lookups before it succeed, the
    // thirteenth breaks with id equal to R.id.mImgIcon, and the nine after it are skipped.
    missingId: {
      id = R.id.mConstraintAffirmPassword;
      // If an id occurs more than once under the root, only the first view the search reaches is
      // bound.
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

      // Reached only when all twenty-two lookups found views. The root cast is the last point of
      // failure and throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFindPasswordLayoutBinding((ConstraintLayout) rootView,
          mConstraintAffirmPassword, mConstraintFirstPassword, mConstraintImageCode, mConstraintPhone,
          mConstraintVerification, mEditAffirmPassword, mEditFirstPassword, mEditImageCodeRegister,
          mEditPhone, mEditVerificationCode, mImgAffirmPasswordIcon, mImgFirstPasswordIcon, mImgIcon,
          mImgImageCodeIcon, mImgPhoneIcon, mImgVerificationCode, mImgVerificationCodeIcon, mTitleView,
          mTvFindPassword, mTvPasswordTitle, mTvVerificationCodeSend, mViewStatus);
    }
    // getResourceName gives the package-qualified name of the id, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name, so a missing mViewStatus yields the prefix
    // followed by a name ending in id/mViewStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
