/*
 * Holds the coupon screen's root ConstraintLayout together with its tab indicator, title bar,
 * status view and ViewPager as final fields. Callers either inflate the layout, optionally adding
 * it to a parent, or bind a root that is already inflated. Every path ends in bind, whose checks
 * mean an instance exists only when all four children were found.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final TitleView mTvTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final ViewPager mVpCoupon;

  private ActivityCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mTabLayout, @NonNull TitleView mTvTitleView,
      @NonNull ViewStatus mViewStatus, @NonNull ViewPager mVpCoupon) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mTvTitleView = mTvTitleView;
    this.mViewStatus = mViewStatus;
    this.mVpCoupon = mVpCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is free-standing, and the layout
    // params it declares in the file are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      // findViewById searches the whole subtree under rootView, so the child may sit at any depth,
      // not only directly below the root.
      MagicIndicator mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTvTitleView;
      TitleView mTvTitleView = rootView.findViewById(id);
      if (mTvTitleView == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      id = R.id.mVpCoupon;
      ViewPager mVpCoupon = rootView.findViewById(id);
      if (mVpCoupon == null) {
        break missingId;
      }

      return new ActivityCouponLayoutBinding((ConstraintLayout) rootView, mTabLayout, mTvTitleView,
          mViewStatus, mVpCoupon);
    }
    // Converts the id left by the failed lookup into its full resource name, so the message shows
    // which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
