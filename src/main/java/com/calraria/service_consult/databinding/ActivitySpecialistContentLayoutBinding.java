/*
 * Binds the specialist content layout, which holds a tab indicator, a title bar, a status view and
 * a ViewPager. inflate creates the tree and delegates to bind, which resolves the four ids in
 * order and throws on the first one missing. Fields are final and only reference the views found
 * under the root.
 */
package com.calraria.service_consult.databinding;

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
import com.calraria.service_consult.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySpecialistContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MagicIndicator, so the view at this id must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MagicIndicator mTabLayout;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * The ViewPager must be the androidx.viewpager class imported here; any other pager type at this
   * id fails the cast in bind.
   */
  @NonNull
  public final ViewPager mVpSpecialistContent;

  private ActivitySpecialistContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator mTabLayout, @NonNull TitleView mTitleView,
      @NonNull ViewStatus mViewStatus, @NonNull ViewPager mVpSpecialistContent) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
    this.mVpSpecialistContent = mVpSpecialistContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root; attaching, when
    // asked, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_specialist_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With only four lookups, the exception names whichever of mTabLayout, mTitleView, mViewStatus
    // or mVpSpecialistContent is missing first, in that order.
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

      id = R.id.mVpSpecialistContent;
      ViewPager mVpSpecialistContent = rootView.findViewById(id);
      if (mVpSpecialistContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivitySpecialistContentLayoutBinding((ConstraintLayout) rootView, mTabLayout,
          mTitleView, mViewStatus, mVpSpecialistContent);
    }
    // The numeric id left over from the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
