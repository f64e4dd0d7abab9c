/*
 * Holds typed references to the sixteen views of the address add-or-modify layout: three edit
 * fields, seven text views, two images, a linear and a relative layout, a title view and a status
 * view. inflate builds the layout and passes its root to bind. bind looks up every required view
 * under that root in turn and throws a NullPointerException naming the first one that is absent.
 * All fields are final and set once by the private constructor; getRoot returns the
 * ConstraintLayout at the top.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

public final class ActivityAddressAddModifyLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and never part of the lookups in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EditText fields; like every public view here, each is non-null once bind has returned.
   */
  @NonNull
  public final EditText mEditAddressDetail;

  @NonNull
  public final EditText mEditAddressMobile;

  @NonNull
  public final EditText mEditAddressName;

  @NonNull
  public final ImageView mImgDefault;

  @NonNull
  public final LinearLayout mLinearContent;

  @NonNull
  public final RelativeLayout mRllSetDefault;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAddressArea;

  @NonNull
  public final TextView mTvKeyAddressArea;

  @NonNull
  public final TextView mTvKeyAddressDetail;

  @NonNull
  public final TextView mTvKeyAddressMobile;

  @NonNull
  public final TextView mTvKeyAddressName;

  @NonNull
  public final TextView mTvKeyAddressSetDefault;

  /**
   * Declared as an ImageView, so the view carrying this id in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView mTvRightArray;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final ViewStatus mViewStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddressAddModifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEditAddressDetail, @NonNull EditText mEditAddressMobile,
      @NonNull EditText mEditAddressName, @NonNull ImageView mImgDefault,
      @NonNull LinearLayout mLinearContent, @NonNull RelativeLayout mRllSetDefault,
      @NonNull TitleView mTitleView, @NonNull TextView mTvAddressArea,
      @NonNull TextView mTvKeyAddressArea, @NonNull TextView mTvKeyAddressDetail,
      @NonNull TextView mTvKeyAddressMobile, @NonNull TextView mTvKeyAddressName,
      @NonNull TextView mTvKeyAddressSetDefault, @NonNull ImageView mTvRightArray,
      @NonNull TextView mTvSave, @NonNull ViewStatus mViewStatusBar) {
    this.rootView = rootView;
    this.mEditAddressDetail = mEditAddressDetail;
    this.mEditAddressMobile = mEditAddressMobile;
    this.mEditAddressName = mEditAddressName;
    this.mImgDefault = mImgDefault;
    this.mLinearContent = mLinearContent;
    this.mRllSetDefault = mRllSetDefault;
    this.mTitleView = mTitleView;
    this.mTvAddressArea = mTvAddressArea;
    this.mTvKeyAddressArea = mTvKeyAddressArea;
    this.mTvKeyAddressDetail = mTvKeyAddressDetail;
    this.mTvKeyAddressMobile = mTvKeyAddressMobile;
    this.mTvKeyAddressName = mTvKeyAddressName;
    this.mTvKeyAddressSetDefault = mTvKeyAddressSetDefault;
    this.mTvRightArray = mTvRightArray;
    this.mTvSave = mTvSave;
    this.mViewStatusBar = mViewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the file
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; false means the inflater
    // returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_address_add_modify_layout, parent, false);
    // attachToParent set to true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddModifyLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if the three edit fields are found but mImgDefault is absent, id holds
      // R.id.mImgDefault at the break, and the remaining twelve lookups never run.
      id = R.id.mEditAddressDetail;
      // findViewById is generic, so a view of a different type fails with ClassCastException at
      // this assignment instead of producing the missing-id message.
      EditText mEditAddressDetail = rootView.findViewById(id);
      if (mEditAddressDetail == null) {
        break missingId;
      }

      id = R.id.mEditAddressMobile;
      EditText mEditAddressMobile = rootView.findViewById(id);
      if (mEditAddressMobile == null) {
        break missingId;
      }

      id = R.id.mEditAddressName;
      EditText mEditAddressName = rootView.findViewById(id);
      if (mEditAddressName == null) {
        break missingId;
      }

      id = R.id.mImgDefault;
      ImageView mImgDefault = rootView.findViewById(id);
      if (mImgDefault == null) {
        break missingId;
      }

      id = R.id.mLinearContent;
      LinearLayout mLinearContent = rootView.findViewById(id);
      if (mLinearContent == null) {
        break missingId;
      }

      id = R.id.mRllSetDefault;
      RelativeLayout mRllSetDefault = rootView.findViewById(id);
      if (mRllSetDefault == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAddressArea;
      TextView mTvAddressArea = rootView.findViewById(id);
      if (mTvAddressArea == null) {
        break missingId;
      }

      id = R.id.mTvKeyAddressArea;
      TextView mTvKeyAddressArea = rootView.findViewById(id);
      if (mTvKeyAddressArea == null) {
        break missingId;
      }

      id = R.id.mTvKeyAddressDetail;
      TextView mTvKeyAddressDetail = rootView.findViewById(id);
      if (mTvKeyAddressDetail == null) {
        break missingId;
      }

      id = R.id.mTvKeyAddressMobile;
      TextView mTvKeyAddressMobile = rootView.findViewById(id);
      if (mTvKeyAddressMobile == null) {
        break missingId;
      }

      id = R.id.mTvKeyAddressName;
      TextView mTvKeyAddressName = rootView.findViewById(id);
      if (mTvKeyAddressName == null) {
        break missingId;
      }

      id = R.id.mTvKeyAddressSetDefault;
      TextView mTvKeyAddressSetDefault = rootView.findViewById(id);
      if (mTvKeyAddressSetDefault == null) {
        break missingId;
      }

      id = R.id.mTvRightArray;
      ImageView mTvRightArray = rootView.findViewById(id);
      if (mTvRightArray == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = rootView.findViewById(id);
      if (mTvSave == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all sixteen views were found.
      id = R.id.mViewStatusBar;
      ViewStatus mViewStatusBar = rootView.findViewById(id);
      if (mViewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityAddressAddModifyLayoutBinding((ConstraintLayout) rootView,
          mEditAddressDetail, mEditAddressMobile, mEditAddressName, mImgDefault, mLinearContent,
          mRllSetDefault, mTitleView, mTvAddressArea, mTvKeyAddressArea, mTvKeyAddressDetail,
          mTvKeyAddressMobile, mTvKeyAddressName, mTvKeyAddressSetDefault, mTvRightArray, mTvSave,
          mViewStatusBar);
    }
    // Reached only through a break, with id holding the first absent view's id; its resource name
    // is looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
