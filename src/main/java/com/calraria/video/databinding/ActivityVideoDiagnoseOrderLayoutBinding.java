/*
 * Binds the video diagnose order list screen: a tab indicator, a title bar, a status view and a
 * view pager. inflate builds the layout and delegates to bind. bind resolves the four views by id
 * in a fixed order and returns an instance only when all four exist. It throws with the first
 * missing id's resource name otherwise.
 */
package com.calraria.video.databinding;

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
import com.calraria.video.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVideoDiagnoseOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MagicIndicator from an external library; this class only stores the reference and leaves any
   * pairing with the pager to its callers.
   */
  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final ViewPager mVpRegisterOrder;

  private ActivityVideoDiagnoseOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mTabLayout, @NonNull TitleView mTitleView,
      @NonNull ViewStatus mViewStatus, @NonNull ViewPager mVpRegisterOrder) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
    this.mVpRegisterOrder = mVpRegisterOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDiagnoseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDiagnoseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the root's layout params
    // tied to the parent without attaching during inflation.
    View root = inflater.inflate(R.layout.activity_video_diagnose_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDiagnoseOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks stop at the first null. If the tab indicator is absent, id still holds
    // R.id.mTabLayout and the other three views are never looked up.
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

      id = R.id.mVpRegisterOrder;
      ViewPager mVpRegisterOrder = rootView.findViewById(id);
      if (mVpRegisterOrder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException after all four lookups succeed.
      return new ActivityVideoDiagnoseOrderLayoutBinding((ConstraintLayout) rootView, mTabLayout,
          mTitleView, mViewStatus, mVpRegisterOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
