/*
 * Binds activity_register_order_layout, a ConstraintLayout holding a MagicIndicator, a TitleView,
 * a ViewStatus and a ViewPager, to public final fields. The two inflate overloads differ only in
 * whether a parent supplies layout params and receives the root. Both lead into bind, which checks
 * the four ids in order and either builds the instance or throws before any object exists.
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

public final class ActivityRegisterOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final ViewPager mVpRegisterOrder;

  private ActivityRegisterOrderLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRegisterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps inflate returning the new root instead of parent, while
    // still letting parent generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_register_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // A break out of this block skips the return, so control reaches the throw below with id set
    // to the lookup that found nothing.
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

      return new ActivityRegisterOrderLayoutBinding((ConstraintLayout) rootView, mTabLayout,
          mTitleView, mViewStatus, mVpRegisterOrder);
    }
    // getResourceName maps the int id back to its full resource name. For example, a missing
    // ViewPager yields a message ending in id/mVpRegisterOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
