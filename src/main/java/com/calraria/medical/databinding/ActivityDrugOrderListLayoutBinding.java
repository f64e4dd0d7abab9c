/*
 * Binds activity_drug_order_list_layout to four typed views plus its ConstraintLayout root. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * MagicIndicator, TitleView, ViewStatus and ViewPager in that order and throws a
 * NullPointerException naming the first absent id.
 */
package com.calraria.medical.databinding;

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
import com.calraria.medical.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDrugOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final ViewPager mVpDrugOrderList;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityDrugOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mTabLayout, @NonNull TitleView mTitleView,
      @NonNull ViewStatus mViewStatus, @NonNull ViewPager mVpDrugOrderList) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
    this.mVpDrugOrderList = mVpDrugOrderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drug_order_list_layout, parent, false);
    // attachToParent set to true with a null parent fails inside addView. The root is attached
    // before bind, so a failed bind still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugOrderListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Example: if only the ViewPager is absent, three lookups succeed and id ends as
    // mVpDrugOrderList's id, which the message then names.
    missingId: {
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

      id = R.id.mVpDrugOrderList;
      ViewPager mVpDrugOrderList = rootView.findViewById(id);
      if (mVpDrugOrderList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the inflated layout, or it throws a
      // ClassCastException.
      return new ActivityDrugOrderListLayoutBinding((ConstraintLayout) rootView, mTabLayout,
          mTitleView, mViewStatus, mVpDrugOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
