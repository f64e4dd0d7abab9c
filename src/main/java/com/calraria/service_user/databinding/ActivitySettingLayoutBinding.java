/*
 * Gives typed, non-null access to the 13 named views of the settings layout. inflate builds the
 * layout and hands its root to bind. bind finds each id under that root in order, then either
 * builds the holder through the private constructor or throws, naming the first missing id. Fields
 * are final and set once per instance.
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

import com.calraria.baselibrary.view.LineView;
import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

/**
 * Any constructed instance has every view field set, because bind never calls the constructor with
 * a null.
 */
public final class ActivitySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Top-level view of the layout; every other field was found by searching its tree.
   */
  @NonNull
  public final ImageView mImgLogo;

  /**
   * Six LineView rows from the shared base library; a view of another class under one of these ids
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  public final LineView mLvAccountSetting;

  @NonNull
  public final LineView mLvAgreement;

  @NonNull
  public final LineView mLvCheckUpdate;

  @NonNull
  public final LineView mLvCleanCache;

  @NonNull
  public final LineView mLvMessageNotification;

  @NonNull
  public final LineView mLvStatement;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvInto;

  @NonNull
  public final TextView mTvQuitAccount;

  @NonNull
  public final TextView mTvVersion;

  /**
   * Declared as plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View mViewCover;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private so that construction goes through bind's null checks; it stores its arguments without
   * checking them.
   */
  private ActivitySettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgLogo, @NonNull LineView mLvAccountSetting,
      @NonNull LineView mLvAgreement, @NonNull LineView mLvCheckUpdate,
      @NonNull LineView mLvCleanCache, @NonNull LineView mLvMessageNotification,
      @NonNull LineView mLvStatement, @NonNull TitleView mTitleView, @NonNull TextView mTvInto,
      @NonNull TextView mTvQuitAccount, @NonNull TextView mTvVersion, @NonNull View mViewCover,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mImgLogo = mImgLogo;
    this.mLvAccountSetting = mLvAccountSetting;
    this.mLvAgreement = mLvAgreement;
    this.mLvCheckUpdate = mLvCheckUpdate;
    this.mLvCleanCache = mLvCleanCache;
    this.mLvMessageNotification = mLvMessageNotification;
    this.mLvStatement = mLvStatement;
    this.mTitleView = mTitleView;
    this.mTvInto = mTvInto;
    this.mTvQuitAccount = mTvQuitAccount;
    this.mTvVersion = mTvVersion;
    this.mViewCover = mViewCover;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent; the
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 13 ids in declaration order; the first null lookup breaks out with id naming it.
   * The final cast needs rootView to be a ConstraintLayout, otherwise a ClassCastException is
   * thrown.
   */
  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break.
      id = R.id.mImgLogo;
      ImageView mImgLogo = rootView.findViewById(id);
      if (mImgLogo == null) {
        break missingId;
      }

      id = R.id.mLvAccountSetting;
      LineView mLvAccountSetting = rootView.findViewById(id);
      if (mLvAccountSetting == null) {
        break missingId;
      }

      id = R.id.mLvAgreement;
      LineView mLvAgreement = rootView.findViewById(id);
      if (mLvAgreement == null) {
        break missingId;
      }

      id = R.id.mLvCheckUpdate;
      LineView mLvCheckUpdate = rootView.findViewById(id);
      if (mLvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.mLvCleanCache;
      LineView mLvCleanCache = rootView.findViewById(id);
      if (mLvCleanCache == null) {
        break missingId;
      }

      id = R.id.mLvMessageNotification;
      LineView mLvMessageNotification = rootView.findViewById(id);
      if (mLvMessageNotification == null) {
        break missingId;
      }

      id = R.id.mLvStatement;
      LineView mLvStatement = rootView.findViewById(id);
      if (mLvStatement == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvInto;
      TextView mTvInto = rootView.findViewById(id);
      if (mTvInto == null) {
        break missingId;
      }

      id = R.id.mTvQuitAccount;
      TextView mTvQuitAccount = rootView.findViewById(id);
      if (mTvQuitAccount == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView mTvVersion = rootView.findViewById(id);
      if (mTvVersion == null) {
        break missingId;
      }

      id = R.id.mViewCover;
      View mViewCover = rootView.findViewById(id);
      if (mViewCover == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeeded.
      return new ActivitySettingLayoutBinding((ConstraintLayout) rootView, mImgLogo,
          mLvAccountSetting, mLvAgreement, mLvCheckUpdate, mLvCleanCache, mLvMessageNotification,
          mLvStatement, mTitleView, mTvInto, mTvQuitAccount, mTvVersion, mViewCover, mViewStatus);
    }
    // For example, if mTvVersion is absent, the message ends with its full resource name, which
    // ends in ":id/mTvVersion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
