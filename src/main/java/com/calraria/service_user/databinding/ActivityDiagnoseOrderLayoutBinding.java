/*
 * Binds the diagnose-order layout, exposing its root ConstraintLayout, tab strip, title bar,
 * status view and ViewPager. inflate produces the tree and passes the root to bind. bind fetches
 * the four children by id, in declaration order, and constructs the binding only if none is
 * missing; otherwise it throws, naming the absent one.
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

public final class ActivityDiagnoseOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and surfaced only through getRoot, which returns it with the ConstraintLayout
   * type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final ViewPager mVpDiagnoseOrder;

  private ActivityDiagnoseOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mTabLayout, @NonNull TitleView mTitleView,
      @NonNull ViewStatus mViewStatus, @NonNull ViewPager mVpDiagnoseOrder) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
    this.mVpDiagnoseOrder = mVpDiagnoseOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnoseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnoseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so bind sees a root that is not yet a child of
    // parent. addView then attaches it when attachToParent asks, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_diagnose_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnoseOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      // If the tab strip and the ViewPager were both absent, the break here leaves id equal to
      // R.id.mTabLayout, so only that name appears in the message.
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

      id = R.id.mVpDiagnoseOrder;
      ViewPager mVpDiagnoseOrder = rootView.findViewById(id);
      if (mVpDiagnoseOrder == null) {
        break missingId;
      }

      return new ActivityDiagnoseOrderLayoutBinding((ConstraintLayout) rootView, mTabLayout,
          mTitleView, mViewStatus, mVpDiagnoseOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
