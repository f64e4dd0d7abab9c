/*
 * Holds direct references to the views of the home tab layout so callers can reach them without
 * repeated lookups. inflate builds the tree from the layout resource and passes its root to bind,
 * which looks up each child view by id in a fixed order and gives all of them, with the root, to
 * the private constructor. bind stops at the first view it cannot find and throws with that view's
 * resource name, so a binding object exists only when every field holds a view. Apart from that,
 * instances hold no state beyond the final references.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentTabHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final, assigned once in the constructor from bind's lookups, and is
   * never null on a constructed binding because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final Banner mAdBanner;

  @NonNull
  public final ImageView mImgAppLogo;

  @NonNull
  public final ImageView mImgDepartmentIcon;

  @NonNull
  public final ImageView mImgHomeTopBg;

  @NonNull
  public final ImageView mImgLiveCover;

  @NonNull
  public final ImageView mImgLiveIcon;

  @NonNull
  public final ImageView mImgRecommendVideoIcon;

  @NonNull
  public final ImageView mImgRegisterIcon;

  @NonNull
  public final ImageView mImgSearchIcon;

  @NonNull
  public final ImageView mImgSpecialistIcon;

  @NonNull
  public final ImageView mImgVideoIcon;

  @NonNull
  public final NestedScrollView mNestSl;

  @NonNull
  public final Banner mPatientBanner;

  @NonNull
  public final ImageView mPatientBannerIcon;

  @NonNull
  public final Banner mRecommendVideoBanner;

  @NonNull
  public final RecyclerView mRvDepartment;

  @NonNull
  public final RecyclerView mRvSpecialist;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final Space mSpaceFunBottom;

  @NonNull
  public final Space mSpaceFunTop;

  @NonNull
  public final TextView mTvDepartmentTitle;

  @NonNull
  public final TextView mTvLiveMore;

  @NonNull
  public final TextView mTvLiveTitle;

  @NonNull
  public final TextView mTvPatientTitle;

  @NonNull
  public final TextView mTvRecommendLiveTitle;

  @NonNull
  public final TextView mTvRegisterText;

  @NonNull
  public final TextView mTvSpecialist;

  @NonNull
  public final TextView mTvSpecialistMore;

  @NonNull
  public final TextView mTvVideoText;

  @NonNull
  public final View mViewRegisterBg;

  @NonNull
  public final View mViewSearchBar;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final View mViewTitle;

  @NonNull
  public final View mViewVideoBg;

  /**
   * Private so that bind is the only way to create an instance; it stores its arguments without
   * checking them and relies on bind having rejected every null.
   */
  private FragmentTabHomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner mAdBanner,
      @NonNull ImageView mImgAppLogo, @NonNull ImageView mImgDepartmentIcon,
      @NonNull ImageView mImgHomeTopBg, @NonNull ImageView mImgLiveCover,
      @NonNull ImageView mImgLiveIcon, @NonNull ImageView mImgRecommendVideoIcon,
      @NonNull ImageView mImgRegisterIcon, @NonNull ImageView mImgSearchIcon,
      @NonNull ImageView mImgSpecialistIcon, @NonNull ImageView mImgVideoIcon,
      @NonNull NestedScrollView mNestSl, @NonNull Banner mPatientBanner,
      @NonNull ImageView mPatientBannerIcon, @NonNull Banner mRecommendVideoBanner,
      @NonNull RecyclerView mRvDepartment, @NonNull RecyclerView mRvSpecialist,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull Space mSpaceFunBottom,
      @NonNull Space mSpaceFunTop, @NonNull TextView mTvDepartmentTitle,
      @NonNull TextView mTvLiveMore, @NonNull TextView mTvLiveTitle,
      @NonNull TextView mTvPatientTitle, @NonNull TextView mTvRecommendLiveTitle,
      @NonNull TextView mTvRegisterText, @NonNull TextView mTvSpecialist,
      @NonNull TextView mTvSpecialistMore, @NonNull TextView mTvVideoText,
      @NonNull View mViewRegisterBg, @NonNull View mViewSearchBar,
      @NonNull ViewStatus mViewStatus, @NonNull View mViewTitle, @NonNull View mViewVideoBg) {
    this.rootView = rootView;
    this.mAdBanner = mAdBanner;
    this.mImgAppLogo = mImgAppLogo;
    this.mImgDepartmentIcon = mImgDepartmentIcon;
    this.mImgHomeTopBg = mImgHomeTopBg;
    this.mImgLiveCover = mImgLiveCover;
    this.mImgLiveIcon = mImgLiveIcon;
    this.mImgRecommendVideoIcon = mImgRecommendVideoIcon;
    this.mImgRegisterIcon = mImgRegisterIcon;
    this.mImgSearchIcon = mImgSearchIcon;
    this.mImgSpecialistIcon = mImgSpecialistIcon;
    this.mImgVideoIcon = mImgVideoIcon;
    this.mNestSl = mNestSl;
    this.mPatientBanner = mPatientBanner;
    this.mPatientBannerIcon = mPatientBannerIcon;
    this.mRecommendVideoBanner = mRecommendVideoBanner;
    this.mRvDepartment = mRvDepartment;
    this.mRvSpecialist = mRvSpecialist;
    this.mSmartRefresh = mSmartRefresh;
    this.mSpaceFunBottom = mSpaceFunBottom;
    this.mSpaceFunTop = mSpaceFunTop;
    this.mTvDepartmentTitle = mTvDepartmentTitle;
    this.mTvLiveMore = mTvLiveMore;
    this.mTvLiveTitle = mTvLiveTitle;
    this.mTvPatientTitle = mTvPatientTitle;
    this.mTvRecommendLiveTitle = mTvRecommendLiveTitle;
    this.mTvRegisterText = mTvRegisterText;
    this.mTvSpecialist = mTvSpecialist;
    this.mTvSpecialistMore = mTvSpecialistMore;
    this.mTvVideoText = mTvVideoText;
    this.mViewRegisterBg = mViewRegisterBg;
    this.mViewSearchBar = mViewSearchBar;
    this.mViewStatus = mViewStatus;
    this.mViewTitle = mViewTitle;
    this.mViewVideoBg = mViewVideoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params, so
    // whoever adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself; parent is used only to build
    // the root's layout params, and the attach, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_tab_home_layout, parent, false);
    // Requires a non-null parent when true; addView appends the root as the parent's last child
    // before the views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one shared error path below it; control leaves
    // the block normally only through the return at its end, so reaching the code after it always
    // means a break.
    missingId: {
      // rootView is not null-checked in this class; a null root throws at the first findViewById
      // call here.
      id = R.id.mAdBanner;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view of a different class under this id throws ClassCastException instead of
      // reaching the null check.
      Banner mAdBanner = rootView.findViewById(id);
      if (mAdBanner == null) {
        break missingId;
      }

      id = R.id.mImgAppLogo;
      ImageView mImgAppLogo = rootView.findViewById(id);
      if (mImgAppLogo == null) {
        break missingId;
      }

      id = R.id.mImgDepartmentIcon;
      ImageView mImgDepartmentIcon = rootView.findViewById(id);
      if (mImgDepartmentIcon == null) {
        break missingId;
      }

      id = R.id.mImgHomeTopBg;
      ImageView mImgHomeTopBg = rootView.findViewById(id);
      if (mImgHomeTopBg == null) {
        break missingId;
      }

      id = R.id.mImgLiveCover;
      ImageView mImgLiveCover = rootView.findViewById(id);
      if (mImgLiveCover == null) {
        break missingId;
      }

      id = R.id.mImgLiveIcon;
      ImageView mImgLiveIcon = rootView.findViewById(id);
      if (mImgLiveIcon == null) {
        break missingId;
      }

      id = R.id.mImgRecommendVideoIcon;
      ImageView mImgRecommendVideoIcon = rootView.findViewById(id);
      if (mImgRecommendVideoIcon == null) {
        break missingId;
      }

      id = R.id.mImgRegisterIcon;
      ImageView mImgRegisterIcon = rootView.findViewById(id);
      if (mImgRegisterIcon == null) {
        break missingId;
      }

      id = R.id.mImgSearchIcon;
      ImageView mImgSearchIcon = rootView.findViewById(id);
      if (mImgSearchIcon == null) {
        break missingId;
      }

      id = R.id.mImgSpecialistIcon;
      ImageView mImgSpecialistIcon = rootView.findViewById(id);
      if (mImgSpecialistIcon == null) {
        break missingId;
      }

      id = R.id.mImgVideoIcon;
      ImageView mImgVideoIcon = rootView.findViewById(id);
      if (mImgVideoIcon == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if both this view and a later one are
      // absent, only this one appears in the exception.
      id = R.id.mNestSl;
      NestedScrollView mNestSl = rootView.findViewById(id);
      if (mNestSl == null) {
        break missingId;
      }

      id = R.id.mPatientBanner;
      Banner mPatientBanner = rootView.findViewById(id);
      if (mPatientBanner == null) {
        break missingId;
      }

      id = R.id.mPatientBannerIcon;
      ImageView mPatientBannerIcon = rootView.findViewById(id);
      if (mPatientBannerIcon == null) {
        break missingId;
      }

      id = R.id.mRecommendVideoBanner;
      Banner mRecommendVideoBanner = rootView.findViewById(id);
      if (mRecommendVideoBanner == null) {
        break missingId;
      }

      id = R.id.mRvDepartment;
      RecyclerView mRvDepartment = rootView.findViewById(id);
      if (mRvDepartment == null) {
        break missingId;
      }

      id = R.id.mRvSpecialist;
      RecyclerView mRvSpecialist = rootView.findViewById(id);
      if (mRvSpecialist == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      // Lookups after a failed one are never made, so fixing one missing id can reveal the next
      // one on the following run.
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mSpaceFunBottom;
      Space mSpaceFunBottom = rootView.findViewById(id);
      if (mSpaceFunBottom == null) {
        break missingId;
      }

      id = R.id.mSpaceFunTop;
      Space mSpaceFunTop = rootView.findViewById(id);
      if (mSpaceFunTop == null) {
        break missingId;
      }

      id = R.id.mTvDepartmentTitle;
      TextView mTvDepartmentTitle = rootView.findViewById(id);
      if (mTvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.mTvLiveMore;
      TextView mTvLiveMore = rootView.findViewById(id);
      if (mTvLiveMore == null) {
        break missingId;
      }

      id = R.id.mTvLiveTitle;
      TextView mTvLiveTitle = rootView.findViewById(id);
      if (mTvLiveTitle == null) {
        break missingId;
      }

      id = R.id.mTvPatientTitle;
      TextView mTvPatientTitle = rootView.findViewById(id);
      if (mTvPatientTitle == null) {
        break missingId;
      }

      id = R.id.mTvRecommendLiveTitle;
      TextView mTvRecommendLiveTitle = rootView.findViewById(id);
      if (mTvRecommendLiveTitle == null) {
        break missingId;
      }

      id = R.id.mTvRegisterText;
      TextView mTvRegisterText = rootView.findViewById(id);
      if (mTvRegisterText == null) {
        break missingId;
      }

      id = R.id.mTvSpecialist;
      TextView mTvSpecialist = rootView.findViewById(id);
      if (mTvSpecialist == null) {
        break missingId;
      }

      id = R.id.mTvSpecialistMore;
      TextView mTvSpecialistMore = rootView.findViewById(id);
      if (mTvSpecialistMore == null) {
        break missingId;
      }

      id = R.id.mTvVideoText;
      TextView mTvVideoText = rootView.findViewById(id);
      if (mTvVideoText == null) {
        break missingId;
      }

      id = R.id.mViewRegisterBg;
      View mViewRegisterBg = rootView.findViewById(id);
      if (mViewRegisterBg == null) {
        break missingId;
      }

      id = R.id.mViewSearchBar;
      View mViewSearchBar = rootView.findViewById(id);
      if (mViewSearchBar == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      // ViewStatus is a custom view type; its lookup is checked the same way as the platform
      // views.
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      id = R.id.mViewTitle;
      View mViewTitle = rootView.findViewById(id);
      if (mViewTitle == null) {
        break missingId;
      }

      // Last lookup; passing this check means all earlier ones succeeded.
      id = R.id.mViewVideoBg;
      View mViewVideoBg = rootView.findViewById(id);
      if (mViewVideoBg == null) {
        break missingId;
      }

      // Only this path creates a binding; the cast to ConstraintLayout throws ClassCastException
      // if the layout root is any other type.
      return new FragmentTabHomeLayoutBinding((ConstraintLayout) rootView, mAdBanner, mImgAppLogo,
          mImgDepartmentIcon, mImgHomeTopBg, mImgLiveCover, mImgLiveIcon, mImgRecommendVideoIcon,
          mImgRegisterIcon, mImgSearchIcon, mImgSpecialistIcon, mImgVideoIcon, mNestSl,
          mPatientBanner, mPatientBannerIcon, mRecommendVideoBanner, mRvDepartment, mRvSpecialist,
          mSmartRefresh, mSpaceFunBottom, mSpaceFunTop, mTvDepartmentTitle, mTvLiveMore,
          mTvLiveTitle, mTvPatientTitle, mTvRecommendLiveTitle, mTvRegisterText, mTvSpecialist,
          mTvSpecialistMore, mTvVideoText, mViewRegisterBg, mViewSearchBar, mViewStatus, mViewTitle,
          mViewVideoBg);
    }
    // id still holds the resource id of the lookup that returned null; getResourceName turns it
    // into its full name, for example a missing mTvLiveMore is reported in the form
    // package:id/mTvLiveMore, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended to the
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
