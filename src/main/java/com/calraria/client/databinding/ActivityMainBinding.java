/*
 * Inflates or wraps the R.layout.activity_main view tree and exposes its ConstraintLayout root
 * plus three child views as final, typed fields. Both inflate overloads pass the new tree to bind.
 * bind looks up each child by ID in a fixed order and builds the holder only when all three are
 * found; otherwise it throws. getRoot returns the same root that bind received.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.NoScrollViewPager;
import com.calraria.client.R;
import com.calraria.client.view.BottomBarView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView mBottomBar;

  @NonNull
  public final ImageView mImgCall;

  @NonNull
  public final NoScrollViewPager mViewPager;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBarView mBottomBar,
      @NonNull ImageView mImgCall, @NonNull NoScrollViewPager mViewPager) {
    this.rootView = rootView;
    this.mBottomBar = mBottomBar;
    this.mImgCall = mImgCall;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand, so the returned view is the layout's own root rather than the parent. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that failed.
    // If mImgCall and mViewPager were both absent, only mImgCall would be reported.
    missingId: {
      id = R.id.mBottomBar;
      BottomBarView mBottomBar = rootView.findViewById(id);
      if (mBottomBar == null) {
        break missingId;
      }

      id = R.id.mImgCall;
      ImageView mImgCall = rootView.findViewById(id);
      if (mImgCall == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, mBottomBar, mImgCall,
          mViewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout entry, for example ending in id/mBottomBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
