/*
 * Binds the views of the activity_register_order_detail_layout resource, which has a
 * ConstraintLayout root, into one object holding six directly found views and three nested
 * bindings for included sub-layouts. inflate creates the tree and hands it to bind, which finds
 * each view by id in a fixed order. For each include, bind finds the included root and passes it
 * to that sub-layout's own bind. Only after all nine lookups succeed does the private constructor
 * store the results, so every field is non-null and final.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_registration.R;

public final class ActivityRegisterOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgClientServiceIcon;

  /**
   * Holds the binding returned by IncludeRegisterOrderBaseBinding.bind for the included view, not
   * the view itself; the other two include fields work the same way.
   */
  @NonNull
  public final IncludeRegisterOrderBaseBinding mIncludeBaseInfo;

  @NonNull
  public final IncludeRegisterDetailNoticeLayoutBinding mIncludeNotice;

  @NonNull
  public final IncludeRegisterDetailLayoutBinding mIncludeOrderDetail;

  @NonNull
  public final LinearLayout mRllBottomBar;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSubsequent;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private; bind is its only caller, and it passes the three nested bindings in place of the raw
   * included views.
   */
  private ActivityRegisterOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgClientServiceIcon,
      @NonNull IncludeRegisterOrderBaseBinding mIncludeBaseInfo,
      @NonNull IncludeRegisterDetailNoticeLayoutBinding mIncludeNotice,
      @NonNull IncludeRegisterDetailLayoutBinding mIncludeOrderDetail,
      @NonNull LinearLayout mRllBottomBar, @NonNull TitleView mTitleView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvSubsequent,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mImgClientServiceIcon = mImgClientServiceIcon;
    this.mIncludeBaseInfo = mIncludeBaseInfo;
    this.mIncludeNotice = mIncludeNotice;
    this.mIncludeOrderDetail = mIncludeOrderDetail;
    this.mRllBottomBar = mRllBottomBar;
    this.mTitleView = mTitleView;
    this.mTvCancel = mTvCancel;
    this.mTvSubsequent = mTvSubsequent;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater no parent for layout params, so layout_ attributes on
    // the root element are ignored and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so LayoutInflater never attaches; when asked, addView below does it,
    // and it throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_register_order_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // On a null lookup, break exits this block with id still set to the missing view's id. With
    // several views absent, only the first in this order is named; for example, missing mTvCancel
    // and mViewStatus reports mTvCancel.
    missingId: {
      id = R.id.mImgClientServiceIcon;
      ImageView mImgClientServiceIcon = rootView.findViewById(id);
      if (mImgClientServiceIcon == null) {
        break missingId;
      }

      id = R.id.mIncludeBaseInfo;
      // Held as a plain View because it is only passed on to the nested bind below.
      View mIncludeBaseInfo = rootView.findViewById(id);
      if (mIncludeBaseInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method at once, before mRllBottomBar and later views are looked up; nothing here catches
      // it.
      IncludeRegisterOrderBaseBinding binding_mIncludeBaseInfo = IncludeRegisterOrderBaseBinding.bind(mIncludeBaseInfo);

      id = R.id.mIncludeNotice;
      View mIncludeNotice = rootView.findViewById(id);
      if (mIncludeNotice == null) {
        break missingId;
      }
      IncludeRegisterDetailNoticeLayoutBinding binding_mIncludeNotice = IncludeRegisterDetailNoticeLayoutBinding.bind(mIncludeNotice);

      id = R.id.mIncludeOrderDetail;
      View mIncludeOrderDetail = rootView.findViewById(id);
      if (mIncludeOrderDetail == null) {
        break missingId;
      }
      IncludeRegisterDetailLayoutBinding binding_mIncludeOrderDetail = IncludeRegisterDetailLayoutBinding.bind(mIncludeOrderDetail);

      id = R.id.mRllBottomBar;
      LinearLayout mRllBottomBar = rootView.findViewById(id);
      if (mRllBottomBar == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSubsequent;
      TextView mTvSubsequent = rootView.findViewById(id);
      if (mTvSubsequent == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException, but
      // only after every lookup and nested bind has succeeded.
      return new ActivityRegisterOrderDetailLayoutBinding((ConstraintLayout) rootView,
          mImgClientServiceIcon, binding_mIncludeBaseInfo, binding_mIncludeNotice,
          binding_mIncludeOrderDetail, mRllBottomBar, mTitleView, mTvCancel, mTvSubsequent,
          mViewStatus);
    }
    // getResourceName maps the recorded int id to its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
