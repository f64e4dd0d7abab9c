/*
 * Holds typed references to every view in the order detail layout so that callers need no lookups
 * of their own. A caller gets an instance from inflate, which inflates the layout and hands its
 * root to bind, or calls bind directly on a root it already has. bind looks up each id in a fixed
 * order and then either builds the instance or throws on the first id it cannot find. Once built,
 * the instance only stores references: each field is final and set once in the private
 * constructor, and getRoot returns the same root that was given to bind.
 */
package com.calraria.service_consult.databinding;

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
import com.calraria.service_consult.R;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * 订单详情
 */
public final class ActivityOrderDetailLayoutBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same alphabetical order, so a
   * new view has to be added in all three places at matching positions.
   */
  @NonNull
  public final ConstraintLayout mConstraintCondition;

  @NonNull
  public final ConstraintLayout mConstraintOrderState;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvKeyDoctorName;

  @NonNull
  public final TextView mTvKeyUserCondition;

  @NonNull
  public final TextView mTvKeyUserMobileNum;

  @NonNull
  public final TextView mTvKeyUserName;

  @NonNull
  public final TextView mTvKeyUserPicture;

  @NonNull
  public final TextView mTvNextHandler;

  @NonNull
  public final TextView mTvOrderDate;

  @NonNull
  public final TextView mTvOrderNum;

  @NonNull
  public final TextView mTvOrderState;

  @NonNull
  public final TextView mTvPayMoney;

  @NonNull
  public final TextView mTvPayType;

  @NonNull
  public final TextView mTvPictureNum;

  @NonNull
  public final TextView mTvShouldPayMoney;

  @NonNull
  public final TextView mTvStateDes;

  @NonNull
  public final TextView mTvValueDoctorName;

  /**
   * Typed as AlignTextView rather than TextView, so the view with this id must be an AlignTextView
   * or a subclass of it. Assigning findViewById's result to this type inserts a cast, and any
   * other view class at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AlignTextView mTvValueUserCondition;

  @NonNull
  public final TextView mTvValueUserMobileNum;

  @NonNull
  public final TextView mTvValueUserName;

  @NonNull
  public final TextView mTvWatchPicture;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintCondition,
      @NonNull ConstraintLayout mConstraintOrderState, @NonNull TitleView mTitleView,
      @NonNull TextView mTvKeyDoctorName, @NonNull TextView mTvKeyUserCondition,
      @NonNull TextView mTvKeyUserMobileNum, @NonNull TextView mTvKeyUserName,
      @NonNull TextView mTvKeyUserPicture, @NonNull TextView mTvNextHandler,
      @NonNull TextView mTvOrderDate, @NonNull TextView mTvOrderNum,
      @NonNull TextView mTvOrderState, @NonNull TextView mTvPayMoney, @NonNull TextView mTvPayType,
      @NonNull TextView mTvPictureNum, @NonNull TextView mTvShouldPayMoney,
      @NonNull TextView mTvStateDes, @NonNull TextView mTvValueDoctorName,
      @NonNull AlignTextView mTvValueUserCondition, @NonNull TextView mTvValueUserMobileNum,
      @NonNull TextView mTvValueUserName, @NonNull TextView mTvWatchPicture,
      @NonNull ViewStatus mViewStatus) {
    // Only stores references; the constructor does no checking of its own and relies on bind's
    // null checks.
    this.rootView = rootView;
    this.mConstraintCondition = mConstraintCondition;
    this.mConstraintOrderState = mConstraintOrderState;
    this.mTitleView = mTitleView;
    this.mTvKeyDoctorName = mTvKeyDoctorName;
    this.mTvKeyUserCondition = mTvKeyUserCondition;
    this.mTvKeyUserMobileNum = mTvKeyUserMobileNum;
    this.mTvKeyUserName = mTvKeyUserName;
    this.mTvKeyUserPicture = mTvKeyUserPicture;
    this.mTvNextHandler = mTvNextHandler;
    this.mTvOrderDate = mTvOrderDate;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvOrderState = mTvOrderState;
    this.mTvPayMoney = mTvPayMoney;
    this.mTvPayType = mTvPayType;
    this.mTvPictureNum = mTvPictureNum;
    this.mTvShouldPayMoney = mTvShouldPayMoney;
    this.mTvStateDes = mTvStateDes;
    this.mTvValueDoctorName = mTvValueDoctorName;
    this.mTvValueUserCondition = mTvValueUserCondition;
    this.mTvValueUserMobileNum = mTvValueUserMobileNum;
    this.mTvValueUserName = mTvValueUserName;
    this.mTvWatchPicture = mTvWatchPicture;
    this.mViewStatus = mViewStatus;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to that class before building the
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes are not turned into layout params for any
   * container. Use the three-argument overload when a parent is available.
   */
  @NonNull
  public static ActivityOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so that inflate returns the layout's
    // own root and not the parent. A given parent still supplies layout params for the root, and
    // adding it by hand below attaches it just the same.
    View root = inflater.inflate(R.layout.activity_order_detail_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any expected id fails right
    // here, not on first use.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants and returns null when no view has that
   * id. The first null ends the search.
   */
  @NonNull
  public static ActivityOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed.
    // Example: if both constraint layouts are found but no view has R.id.mTitleView, the break at
    // that check leaves id equal to R.id.mTitleView, and the message names it.
    missingId: {
      id = R.id.mConstraintCondition;
      ConstraintLayout mConstraintCondition = rootView.findViewById(id);
      if (mConstraintCondition == null) {
        break missingId;
      }

      id = R.id.mConstraintOrderState;
      ConstraintLayout mConstraintOrderState = rootView.findViewById(id);
      if (mConstraintOrderState == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvKeyDoctorName;
      TextView mTvKeyDoctorName = rootView.findViewById(id);
      if (mTvKeyDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvKeyUserCondition;
      TextView mTvKeyUserCondition = rootView.findViewById(id);
      if (mTvKeyUserCondition == null) {
        break missingId;
      }

      id = R.id.mTvKeyUserMobileNum;
      TextView mTvKeyUserMobileNum = rootView.findViewById(id);
      if (mTvKeyUserMobileNum == null) {
        break missingId;
      }

      id = R.id.mTvKeyUserName;
      TextView mTvKeyUserName = rootView.findViewById(id);
      if (mTvKeyUserName == null) {
        break missingId;
      }

      id = R.id.mTvKeyUserPicture;
      TextView mTvKeyUserPicture = rootView.findViewById(id);
      if (mTvKeyUserPicture == null) {
        break missingId;
      }

      id = R.id.mTvNextHandler;
      TextView mTvNextHandler = rootView.findViewById(id);
      if (mTvNextHandler == null) {
        break missingId;
      }

      id = R.id.mTvOrderDate;
      TextView mTvOrderDate = rootView.findViewById(id);
      if (mTvOrderDate == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView mTvOrderNum = rootView.findViewById(id);
      if (mTvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvOrderState;
      TextView mTvOrderState = rootView.findViewById(id);
      if (mTvOrderState == null) {
        break missingId;
      }

      id = R.id.mTvPayMoney;
      TextView mTvPayMoney = rootView.findViewById(id);
      if (mTvPayMoney == null) {
        break missingId;
      }

      id = R.id.mTvPayType;
      TextView mTvPayType = rootView.findViewById(id);
      if (mTvPayType == null) {
        break missingId;
      }

      id = R.id.mTvPictureNum;
      TextView mTvPictureNum = rootView.findViewById(id);
      if (mTvPictureNum == null) {
        break missingId;
      }

      id = R.id.mTvShouldPayMoney;
      TextView mTvShouldPayMoney = rootView.findViewById(id);
      if (mTvShouldPayMoney == null) {
        break missingId;
      }

      id = R.id.mTvStateDes;
      TextView mTvStateDes = rootView.findViewById(id);
      if (mTvStateDes == null) {
        break missingId;
      }

      id = R.id.mTvValueDoctorName;
      TextView mTvValueDoctorName = rootView.findViewById(id);
      if (mTvValueDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvValueUserCondition;
      AlignTextView mTvValueUserCondition = rootView.findViewById(id);
      if (mTvValueUserCondition == null) {
        break missingId;
      }

      id = R.id.mTvValueUserMobileNum;
      TextView mTvValueUserMobileNum = rootView.findViewById(id);
      if (mTvValueUserMobileNum == null) {
        break missingId;
      }

      id = R.id.mTvValueUserName;
      TextView mTvValueUserName = rootView.findViewById(id);
      if (mTvValueUserName == null) {
        break missingId;
      }

      id = R.id.mTvWatchPicture;
      TextView mTvWatchPicture = rootView.findViewById(id);
      if (mTvWatchPicture == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child id was found.
      return new ActivityOrderDetailLayoutBinding((ConstraintLayout) rootView,
          mConstraintCondition, mConstraintOrderState, mTitleView, mTvKeyDoctorName,
          mTvKeyUserCondition, mTvKeyUserMobileNum, mTvKeyUserName, mTvKeyUserPicture,
          mTvNextHandler, mTvOrderDate, mTvOrderNum, mTvOrderState, mTvPayMoney, mTvPayType,
          mTvPictureNum, mTvShouldPayMoney, mTvStateDes, mTvValueDoctorName, mTvValueUserCondition,
          mTvValueUserMobileNum, mTvValueUserName, mTvWatchPicture, mViewStatus);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so that the message
    // is readable. It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
