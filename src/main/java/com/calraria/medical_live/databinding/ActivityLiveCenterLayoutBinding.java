/*
 * Wraps the activity_live_center_layout tree, whose root is a ConstraintLayout, and holds typed
 * references to sixteen descendant views, including a JzvdStd player, a ViewPager and a
 * MagicIndicator. inflate always builds the tree detached and then optionally adds it to the given
 * parent, after which bind resolves each id in declaration order. A complete set of lookups yields
 * an immutable binding. The first failed lookup aborts with a NullPointerException carrying that
 * view's resource name, so no partially filled binding ever exists.
 */
package com.calraria.medical_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.medical_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintLine;

  @NonNull
  public final LinearLayout mLinearCountDown;

  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvHours;

  @NonNull
  public final TextView mTvLinkSpecialist;

  @NonNull
  public final TextView mTvMinutes;

  @NonNull
  public final TextView mTvSeconds;

  @NonNull
  public final TextView mTvWillPlay;

  @NonNull
  public final JzvdStd mVideoView;

  @NonNull
  public final FrameLayout mViewPlay;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final FrameLayout mViewWritePlay;

  @NonNull
  public final ViewPager mVpLive;

  private ActivityLiveCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintLine, @NonNull LinearLayout mLinearCountDown,
      @NonNull MagicIndicator mTabLayout, @NonNull TitleView mTitleView, @NonNull TextView mTv1,
      @NonNull TextView mTvDay, @NonNull TextView mTvHours, @NonNull TextView mTvLinkSpecialist,
      @NonNull TextView mTvMinutes, @NonNull TextView mTvSeconds, @NonNull TextView mTvWillPlay,
      @NonNull JzvdStd mVideoView, @NonNull FrameLayout mViewPlay, @NonNull ViewStatus mViewStatus,
      @NonNull FrameLayout mViewWritePlay, @NonNull ViewPager mVpLive) {
    this.rootView = rootView;
    this.mConstraintLine = mConstraintLine;
    this.mLinearCountDown = mLinearCountDown;
    this.mTabLayout = mTabLayout;
    this.mTitleView = mTitleView;
    this.mTv1 = mTv1;
    this.mTvDay = mTvDay;
    this.mTvHours = mTvHours;
    this.mTvLinkSpecialist = mTvLinkSpecialist;
    this.mTvMinutes = mTvMinutes;
    this.mTvSeconds = mTvSeconds;
    this.mTvWillPlay = mTvWillPlay;
    this.mVideoView = mVideoView;
    this.mViewPlay = mViewPlay;
    this.mViewStatus = mViewStatus;
    this.mViewWritePlay = mViewWritePlay;
    this.mVpLive = mVpLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used to resolve the root's layout
    // parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used to generate layout parameters for the root; attachment
    // is deferred so that the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_center_layout, parent, false);
    if (attachToParent) {
      // Runs before bind, so a binding failure leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCenterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Ids are checked in the same order the fields are declared, so with several views missing
    // only the first in this order is reported. If mTvDay and mVpLive were both absent, the checks
    // pass through mTv1, break at mTvDay, and the message names mTvDay.
    missingId: {
      id = R.id.mConstraintLine;
      ConstraintLayout mConstraintLine = rootView.findViewById(id);
      if (mConstraintLine == null) {
        break missingId;
      }

      id = R.id.mLinearCountDown;
      LinearLayout mLinearCountDown = rootView.findViewById(id);
      if (mLinearCountDown == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      MagicIndicator mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = rootView.findViewById(id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvHours;
      TextView mTvHours = rootView.findViewById(id);
      if (mTvHours == null) {
        break missingId;
      }

      id = R.id.mTvLinkSpecialist;
      TextView mTvLinkSpecialist = rootView.findViewById(id);
      if (mTvLinkSpecialist == null) {
        break missingId;
      }

      id = R.id.mTvMinutes;
      TextView mTvMinutes = rootView.findViewById(id);
      if (mTvMinutes == null) {
        break missingId;
      }

      id = R.id.mTvSeconds;
      TextView mTvSeconds = rootView.findViewById(id);
      if (mTvSeconds == null) {
        break missingId;
      }

      id = R.id.mTvWillPlay;
      TextView mTvWillPlay = rootView.findViewById(id);
      if (mTvWillPlay == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      // findViewById is generic, so the result is cast to JzvdStd by this assignment; a view with
      // this id but of another class raises ClassCastException rather than breaking out.
      JzvdStd mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.mViewPlay;
      FrameLayout mViewPlay = rootView.findViewById(id);
      if (mViewPlay == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      id = R.id.mViewWritePlay;
      FrameLayout mViewWritePlay = rootView.findViewById(id);
      if (mViewWritePlay == null) {
        break missingId;
      }

      id = R.id.mVpLive;
      ViewPager mVpLive = rootView.findViewById(id);
      if (mVpLive == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes bind is given this layout's own root;
      // searching descendants would also succeed on a wrapping view, but unless the wrapper is
      // itself a ConstraintLayout the cast throws.
      return new ActivityLiveCenterLayoutBinding((ConstraintLayout) rootView, mConstraintLine,
          mLinearCountDown, mTabLayout, mTitleView, mTv1, mTvDay, mTvHours, mTvLinkSpecialist,
          mTvMinutes, mTvSeconds, mTvWillPlay, mVideoView, mViewPlay, mViewStatus, mViewWritePlay,
          mVpLive);
    }
    // Reached only through a break, with id holding the failed lookup's resource, whose full name
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
