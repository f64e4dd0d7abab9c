/*
 * Binds the activity_account_login_layout resource to twenty-two typed, final fields under a
 * ConstraintLayout root, so callers reach those views without repeated lookups. A caller gets an
 * instance from either inflate overload or by passing an existing root to bind, and both inflate
 * paths end in bind. bind resolves every child by resource id, and the private constructor only
 * stores what bind found. If any id cannot be found, no instance is created and a
 * NullPointerException naming that id is thrown instead.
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
 * Instances never change: every reference is set once in the constructor, and none is null because
 * bind refuses to construct when a lookup fails.
 */
public final class ActivityAccountLoginLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintPassword;

  @NonNull
  public final ConstraintLayout mConstraintPhone;

  @NonNull
  public final EditText mEditPassword;

  @NonNull
  public final EditText mEditPhone;

  @NonNull
  public final ImageView mImgIcon;

  @NonNull
  public final ImageView mImgPasswordIcon;

  @NonNull
  public final ImageView mImgPhoneIcon;

  @NonNull
  public final ImageView mImgSelect;

  @NonNull
  public final ImageView mImgWatchPassword;

  @NonNull
  public final ImageView mImgWeChatIcon;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAccountLogin;

  @NonNull
  public final TextView mTvAgreement;

  @NonNull
  public final TextView mTvFindPassword;

  @NonNull
  public final TextView mTvLogin;

  @NonNull
  public final TextView mTvOtherWayLogin;

  @NonNull
  public final TextView mTvRegister;

  @NonNull
  public final TextView mTvVerification;

  @NonNull
  public final TextView mTvWeChatLogin;

  @NonNull
  public final View mViewLeft;

  @NonNull
  public final View mViewRight;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Arguments are positional and follow field order. Eight of them are TextViews, so swapping two
   * in the call from bind would still compile and would bind fields to the wrong views.
   */
  private ActivityAccountLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintPassword, @NonNull ConstraintLayout mConstraintPhone,
      @NonNull EditText mEditPassword, @NonNull EditText mEditPhone, @NonNull ImageView mImgIcon,
      @NonNull ImageView mImgPasswordIcon, @NonNull ImageView mImgPhoneIcon,
      @NonNull ImageView mImgSelect, @NonNull ImageView mImgWatchPassword,
      @NonNull ImageView mImgWeChatIcon, @NonNull TitleView mTitleView,
      @NonNull TextView mTvAccountLogin, @NonNull TextView mTvAgreement,
      @NonNull TextView mTvFindPassword, @NonNull TextView mTvLogin,
      @NonNull TextView mTvOtherWayLogin, @NonNull TextView mTvRegister,
      @NonNull TextView mTvVerification, @NonNull TextView mTvWeChatLogin, @NonNull View mViewLeft,
      @NonNull View mViewRight, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintPassword = mConstraintPassword;
    this.mConstraintPhone = mConstraintPhone;
    this.mEditPassword = mEditPassword;
    this.mEditPhone = mEditPhone;
    this.mImgIcon = mImgIcon;
    this.mImgPasswordIcon = mImgPasswordIcon;
    this.mImgPhoneIcon = mImgPhoneIcon;
    this.mImgSelect = mImgSelect;
    this.mImgWatchPassword = mImgWatchPassword;
    this.mImgWeChatIcon = mImgWeChatIcon;
    this.mTitleView = mTitleView;
    this.mTvAccountLogin = mTvAccountLogin;
    this.mTvAgreement = mTvAgreement;
    this.mTvFindPassword = mTvFindPassword;
    this.mTvLogin = mTvLogin;
    this.mTvOtherWayLogin = mTvOtherWayLogin;
    this.mTvRegister = mTvRegister;
    this.mTvVerification = mTvVerification;
    this.mTvWeChatLogin = mTvWeChatLogin;
    this.mViewLeft = mViewLeft;
    this.mViewRight = mViewRight;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was handed to bind; it does not inflate anything again.
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout parameters from the root's own layout
   * attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because inflating with true would
    // return the parent instead of the layout's root. The parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.activity_account_login_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional attach, so a failed lookup throws when the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, because findViewById searches the root
   * and all its descendants. The root itself must be a ConstraintLayout, or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityAccountLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it holding
    // the missing id. For example, if only mEditPhone were absent, three lookups succeed, the
    // fourth breaks with id equal to R.id.mEditPhone, and the rest are never tried.
    missingId: {
      id = R.id.mConstraintPassword;
      // The result is assigned to the declared type unchecked, so a view found under this id but
      // of another class fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout mConstraintPassword = rootView.findViewById(id);
      if (mConstraintPassword == null) {
        break missingId;
      }

      id = R.id.mConstraintPhone;
      ConstraintLayout mConstraintPhone = rootView.findViewById(id);
      if (mConstraintPhone == null) {
        break missingId;
      }

      id = R.id.mEditPassword;
      EditText mEditPassword = rootView.findViewById(id);
      if (mEditPassword == null) {
        break missingId;
      }

      id = R.id.mEditPhone;
      EditText mEditPhone = rootView.findViewById(id);
      if (mEditPhone == null) {
        break missingId;
      }

      id = R.id.mImgIcon;
      ImageView mImgIcon = rootView.findViewById(id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.mImgPasswordIcon;
      ImageView mImgPasswordIcon = rootView.findViewById(id);
      if (mImgPasswordIcon == null) {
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

      id = R.id.mImgWatchPassword;
      ImageView mImgWatchPassword = rootView.findViewById(id);
      if (mImgWatchPassword == null) {
        break missingId;
      }

      id = R.id.mImgWeChatIcon;
      ImageView mImgWeChatIcon = rootView.findViewById(id);
      if (mImgWeChatIcon == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAccountLogin;
      TextView mTvAccountLogin = rootView.findViewById(id);
      if (mTvAccountLogin == null) {
        break missingId;
      }

      id = R.id.mTvAgreement;
      TextView mTvAgreement = rootView.findViewById(id);
      if (mTvAgreement == null) {
        break missingId;
      }

      id = R.id.mTvFindPassword;
      TextView mTvFindPassword = rootView.findViewById(id);
      if (mTvFindPassword == null) {
        break missingId;
      }

      id = R.id.mTvLogin;
      TextView mTvLogin = rootView.findViewById(id);
      if (mTvLogin == null) {
        break missingId;
      }

      id = R.id.mTvOtherWayLogin;
      TextView mTvOtherWayLogin = rootView.findViewById(id);
      if (mTvOtherWayLogin == null) {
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

      id = R.id.mTvWeChatLogin;
      TextView mTvWeChatLogin = rootView.findViewById(id);
      if (mTvWeChatLogin == null) {
        break missingId;
      }

      id = R.id.mViewLeft;
      View mViewLeft = rootView.findViewById(id);
      if (mViewLeft == null) {
        break missingId;
      }

      id = R.id.mViewRight;
      View mViewRight = rootView.findViewById(id);
      if (mViewRight == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      return new ActivityAccountLoginLayoutBinding((ConstraintLayout) rootView,
          mConstraintPassword, mConstraintPhone, mEditPassword, mEditPhone, mImgIcon,
          mImgPasswordIcon, mImgPhoneIcon, mImgSelect, mImgWatchPassword, mImgWeChatIcon,
          mTitleView, mTvAccountLogin, mTvAgreement, mTvFindPassword, mTvLogin, mTvOtherWayLogin,
          mTvRegister, mTvVerification, mTvWeChatLogin, mViewLeft, mViewRight, mViewStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the message, and the local may reuse the label's name because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
