/*
 * Holds typed references to the views of the account setting layout, so callers reach them without
 * doing their own lookups. inflate builds the layout from resources and passes its root to bind.
 * bind finds each required view under that root and throws a NullPointerException naming the first
 * one that is absent. getRoot returns the root, which must be a ConstraintLayout.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.LineView;
import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

public final class ActivityAccountSettingLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view below is found by id beneath the root and is never null once bind returns.
   */
  @NonNull
  public final ImageView mImgHeader;

  @NonNull
  public final ImageView mImgRightArrow;

  @NonNull
  public final LineView mLineMobileBind;

  @NonNull
  public final LineView mLineNickName;

  @NonNull
  public final LineView mLinePasswordModify;

  @NonNull
  public final LineView mLineWeChatBind;

  @NonNull
  public final RelativeLayout mRllModifyHeader;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatusBar;

  private ActivityAccountSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgHeader, @NonNull ImageView mImgRightArrow,
      @NonNull LineView mLineMobileBind, @NonNull LineView mLineNickName,
      @NonNull LineView mLinePasswordModify, @NonNull LineView mLineWeChatBind,
      @NonNull RelativeLayout mRllModifyHeader, @NonNull TitleView mTitleView,
      @NonNull ViewStatus mViewStatusBar) {
    this.rootView = rootView;
    this.mImgHeader = mImgHeader;
    this.mImgRightArrow = mImgRightArrow;
    this.mLineMobileBind = mLineMobileBind;
    this.mLineNickName = mLineNickName;
    this.mLinePasswordModify = mLinePasswordModify;
    this.mLineWeChatBind = mLineWeChatBind;
    this.mRllModifyHeader = mRllModifyHeader;
    this.mTitleView = mTitleView;
    this.mViewStatusBar = mViewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the layout file are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself rather than the parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_account_setting_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if this view is found but mImgRightArrow is not, id still holds
      // R.id.mImgRightArrow at the break, and the later lookups are skipped.
      id = R.id.mImgHeader;
      // findViewById searches the root and all its descendants and returns the first view with
      // this id.
      ImageView mImgHeader = rootView.findViewById(id);
      if (mImgHeader == null) {
        break missingId;
      }

      id = R.id.mImgRightArrow;
      ImageView mImgRightArrow = rootView.findViewById(id);
      if (mImgRightArrow == null) {
        break missingId;
      }

      id = R.id.mLineMobileBind;
      LineView mLineMobileBind = rootView.findViewById(id);
      if (mLineMobileBind == null) {
        break missingId;
      }

      id = R.id.mLineNickName;
      LineView mLineNickName = rootView.findViewById(id);
      if (mLineNickName == null) {
        break missingId;
      }

      id = R.id.mLinePasswordModify;
      LineView mLinePasswordModify = rootView.findViewById(id);
      if (mLinePasswordModify == null) {
        break missingId;
      }

      id = R.id.mLineWeChatBind;
      LineView mLineWeChatBind = rootView.findViewById(id);
      if (mLineWeChatBind == null) {
        break missingId;
      }

      id = R.id.mRllModifyHeader;
      RelativeLayout mRllModifyHeader = rootView.findViewById(id);
      if (mRllModifyHeader == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewStatusBar;
      ViewStatus mViewStatusBar = rootView.findViewById(id);
      if (mViewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new ActivityAccountSettingLayoutBinding((ConstraintLayout) rootView, mImgHeader,
          mImgRightArrow, mLineMobileBind, mLineNickName, mLinePasswordModify, mLineWeChatBind,
          mRllModifyHeader, mTitleView, mViewStatusBar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
