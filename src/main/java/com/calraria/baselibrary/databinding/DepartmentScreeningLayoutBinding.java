/*
 * Binds the seven views of the department screening layout, whose root is a RelativeLayout. Both
 * inflate paths inflate the layout without attaching it, optionally add it to the parent, and then
 * pass the inflated root to bind. bind looks up each view by id in a fixed order and throws,
 * naming the first one that is missing.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calraria.baselibrary.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DepartmentScreeningLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgArrowDown;

  @NonNull
  public final RelativeLayout mRllScreeningBar;

  @NonNull
  public final MagicIndicator mTabLayoutDepartment;

  @NonNull
  public final TextView mTvAllDepartment;

  @NonNull
  public final View mViewClick;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final ViewPager mVpDepartment;

  private DepartmentScreeningLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgArrowDown, @NonNull RelativeLayout mRllScreeningBar,
      @NonNull MagicIndicator mTabLayoutDepartment, @NonNull TextView mTvAllDepartment,
      @NonNull View mViewClick, @NonNull View mViewLine, @NonNull ViewPager mVpDepartment) {
    this.rootView = rootView;
    this.mImgArrowDown = mImgArrowDown;
    this.mRllScreeningBar = mRllScreeningBar;
    this.mTabLayoutDepartment = mTabLayoutDepartment;
    this.mTvAllDepartment = mTvAllDepartment;
    this.mViewClick = mViewClick;
    this.mViewLine = mViewLine;
    this.mVpDepartment = mVpDepartment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentScreeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added separately below, while passing parent
    // still lets it resolve layout params; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.department_screening_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentScreeningLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Views are looked up in this order, so when several are missing only the first is named in
    // the exception.
    missingId: {
      id = R.id.mImgArrowDown;
      ImageView mImgArrowDown = rootView.findViewById(id);
      if (mImgArrowDown == null) {
        break missingId;
      }

      id = R.id.mRllScreeningBar;
      RelativeLayout mRllScreeningBar = rootView.findViewById(id);
      if (mRllScreeningBar == null) {
        break missingId;
      }

      id = R.id.mTabLayoutDepartment;
      MagicIndicator mTabLayoutDepartment = rootView.findViewById(id);
      if (mTabLayoutDepartment == null) {
        break missingId;
      }

      id = R.id.mTvAllDepartment;
      TextView mTvAllDepartment = rootView.findViewById(id);
      if (mTvAllDepartment == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = rootView.findViewById(id);
      if (mViewClick == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mVpDepartment;
      ViewPager mVpDepartment = rootView.findViewById(id);
      if (mVpDepartment == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other root type throws
      // ClassCastException, even after every child was found.
      return new DepartmentScreeningLayoutBinding((RelativeLayout) rootView, mImgArrowDown,
          mRllScreeningBar, mTabLayoutDepartment, mTvAllDepartment, mViewClick, mViewLine,
          mVpDepartment);
    }
    // Reached only through a break, with id holding the view that was not found; getResourceName
    // supplies a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
