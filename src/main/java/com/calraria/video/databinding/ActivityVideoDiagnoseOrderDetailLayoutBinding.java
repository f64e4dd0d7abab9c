/*
 * Holds direct references to the views of the video diagnose order detail screen, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by id and wraps the
 * three included sub-layouts in their own binding classes. It then builds the instance through the
 * private constructor. If any id is not found, bind stops at that one and throws with its resource
 * name, so an instance exists only when every lookup succeeded.
 */
package com.calraria.video.databinding;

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
import com.calraria.video.R;

public final class ActivityVideoDiagnoseOrderDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgClientServiceIcon;

  /**
   * The three include fields hold binding objects for sub-layouts rather than raw views, so the
   * children inside those sub-layouts are reached through these objects.
   */
  @NonNull
  public final IncludeVideoDiagnoseOrderBaseBinding mIncludeBaseInfo;

  @NonNull
  public final IncludeVideoDiagnoseDetailNoticeLayoutBinding mIncludeNotice;

  @NonNull
  public final IncludeVideoDiagnoseDetailLayoutBinding mIncludeOrderDetail;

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
   * Private, so instances come only from bind, which has already rejected any null lookup result
   * before calling here; every field is final and set once.
   */
  private ActivityVideoDiagnoseOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgClientServiceIcon,
      @NonNull IncludeVideoDiagnoseOrderBaseBinding mIncludeBaseInfo,
      @NonNull IncludeVideoDiagnoseDetailNoticeLayoutBinding mIncludeNotice,
      @NonNull IncludeVideoDiagnoseDetailLayoutBinding mIncludeOrderDetail,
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
  public static ActivityVideoDiagnoseOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the root, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDiagnoseOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes can be resolved
    // against it. Attaching is always left to the explicit addView below, so inflation behaves the
    // same for both values of attachToParent.
    View root = inflater.inflate(R.layout.activity_video_diagnose_order_detail_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDiagnoseOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, and id is reassigned just before each one. For example, if
    // the title view is absent, id holds R.id.mTitleView at the break and the two text views and
    // the status view are never looked up.
    missingId: {
      id = R.id.mImgClientServiceIcon;
      ImageView mImgClientServiceIcon = rootView.findViewById(id);
      if (mImgClientServiceIcon == null) {
        break missingId;
      }

      id = R.id.mIncludeBaseInfo;
      View mIncludeBaseInfo = rootView.findViewById(id);
      if (mIncludeBaseInfo == null) {
        break missingId;
      }
      // Each sub-layout root is found by its id and handed to the matching binding class's bind
      // before the next lookup starts.
      IncludeVideoDiagnoseOrderBaseBinding binding_mIncludeBaseInfo = IncludeVideoDiagnoseOrderBaseBinding.bind(mIncludeBaseInfo);

      id = R.id.mIncludeNotice;
      View mIncludeNotice = rootView.findViewById(id);
      if (mIncludeNotice == null) {
        break missingId;
      }
      IncludeVideoDiagnoseDetailNoticeLayoutBinding binding_mIncludeNotice = IncludeVideoDiagnoseDetailNoticeLayoutBinding.bind(mIncludeNotice);

      id = R.id.mIncludeOrderDetail;
      View mIncludeOrderDetail = rootView.findViewById(id);
      if (mIncludeOrderDetail == null) {
        break missingId;
      }
      IncludeVideoDiagnoseDetailLayoutBinding binding_mIncludeOrderDetail = IncludeVideoDiagnoseDetailLayoutBinding.bind(mIncludeOrderDetail);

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

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even when every child was found.
      return new ActivityVideoDiagnoseOrderDetailLayoutBinding((ConstraintLayout) rootView,
          mImgClientServiceIcon, binding_mIncludeBaseInfo, binding_mIncludeNotice,
          binding_mIncludeOrderDetail, mRllBottomBar, mTitleView, mTvCancel, mTvSubsequent,
          mViewStatus);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view, such as mTvCancel, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
