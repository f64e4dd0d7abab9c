/*
 * Binds the activity_live_list_layout tree, rooted in a LinearLayout, to five typed fields: a
 * Banner, a MagicIndicator, a TitleView, a ViewStatus and a ViewPager. The tree is inflated
 * without attaching, optionally added to a parent by a manual addView, and then passed to bind.
 * bind looks each view up and throws on the first absent id.
 */
package com.calraria.medical_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.medical_live.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mLiveBanner;

  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final ViewPager mVpLive;

  private ActivityLiveListLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner mLiveBanner,
      @NonNull MagicIndicator mTabLayout, @NonNull TitleView mTitleView,
      @NonNull ViewStatus mViewStatus, @NonNull ViewPager mVpLive) {
    this.rootView = rootView;
    this.mLiveBanner = mLiveBanner;
    this.mTabLayout = mTabLayout;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
    this.mVpLive = mVpLive;
  }

  /**
   * Narrowed to LinearLayout, matching the cast applied to rootView in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookup order is banner, tab indicator, title, status, pager; if the tab indicator alone is
    // missing, the block breaks after the banner check with id equal to R.id.mTabLayout.
    missingId: {
      id = R.id.mLiveBanner;
      Banner mLiveBanner = rootView.findViewById(id);
      if (mLiveBanner == null) {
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

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      id = R.id.mVpLive;
      ViewPager mVpLive = rootView.findViewById(id);
      if (mVpLive == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails here with ClassCastException, after all five
      // lookups have already succeeded.
      return new ActivityLiveListLayoutBinding((LinearLayout) rootView, mLiveBanner, mTabLayout,
          mTitleView, mViewStatus, mVpLive);
    }
    // Converts the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
