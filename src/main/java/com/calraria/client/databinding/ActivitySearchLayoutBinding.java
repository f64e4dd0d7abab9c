/*
 * Inflates or wraps R.layout.activity_search_layout and keeps its ConstraintLayout root with
 * thirteen child views as final fields: one EditText, two SearchFlowLayouts, four ImageViews, four
 * TextViews, a plain View and a ViewStatus. inflate builds the tree and hands it to bind. bind can
 * also wrap a tree inflated elsewhere, and it either returns a holder with every field set or
 * throws for the first child it cannot find.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.SearchFlowLayout;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.client.R;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEditSearchContent;

  @NonNull
  public final SearchFlowLayout mFlowLayoutHistory;

  @NonNull
  public final SearchFlowLayout mFlowLayoutRecommend;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final ImageView mImgClean;

  @NonNull
  public final ImageView mImgDelete;

  @NonNull
  public final ImageView mImgSearchIcon;

  @NonNull
  public final TextView mTvClean;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvSearchHistory;

  @NonNull
  public final TextView mTvSearchRecommend;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup, and callers get only
   * the View API.
   */
  @NonNull
  public final View mViewSearchBar;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private; bind supplies the arguments in field order after checking each one, so the
   * constructor itself does no checks.
   */
  private ActivitySearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEditSearchContent, @NonNull SearchFlowLayout mFlowLayoutHistory,
      @NonNull SearchFlowLayout mFlowLayoutRecommend, @NonNull ImageView mImgBack,
      @NonNull ImageView mImgClean, @NonNull ImageView mImgDelete,
      @NonNull ImageView mImgSearchIcon, @NonNull TextView mTvClean, @NonNull TextView mTvSearch,
      @NonNull TextView mTvSearchHistory, @NonNull TextView mTvSearchRecommend,
      @NonNull View mViewSearchBar, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mEditSearchContent = mEditSearchContent;
    this.mFlowLayoutHistory = mFlowLayoutHistory;
    this.mFlowLayoutRecommend = mFlowLayoutRecommend;
    this.mImgBack = mImgBack;
    this.mImgClean = mImgClean;
    this.mImgDelete = mImgDelete;
    this.mImgSearchIcon = mImgSearchIcon;
    this.mTvClean = mTvClean;
    this.mTvSearch = mTvSearch;
    this.mTvSearchHistory = mTvSearchHistory;
    this.mTvSearchRecommend = mTvSearchRecommend;
    this.mViewSearchBar = mViewSearchBar;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. A true
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break carries out exactly the ID that came back
    // null.
    missingId: {
      id = R.id.mEditSearchContent;
      EditText mEditSearchContent = rootView.findViewById(id);
      if (mEditSearchContent == null) {
        break missingId;
      }

      id = R.id.mFlowLayoutHistory;
      // The SearchFlowLayout lookups rely on the generic cast of findViewById; a view with this ID
      // of another class throws ClassCastException instead of the missing-view error.
      SearchFlowLayout mFlowLayoutHistory = rootView.findViewById(id);
      if (mFlowLayoutHistory == null) {
        break missingId;
      }

      id = R.id.mFlowLayoutRecommend;
      SearchFlowLayout mFlowLayoutRecommend = rootView.findViewById(id);
      if (mFlowLayoutRecommend == null) {
        break missingId;
      }

      id = R.id.mImgBack;
      ImageView mImgBack = rootView.findViewById(id);
      if (mImgBack == null) {
        break missingId;
      }

      id = R.id.mImgClean;
      ImageView mImgClean = rootView.findViewById(id);
      if (mImgClean == null) {
        break missingId;
      }

      id = R.id.mImgDelete;
      ImageView mImgDelete = rootView.findViewById(id);
      if (mImgDelete == null) {
        break missingId;
      }

      id = R.id.mImgSearchIcon;
      ImageView mImgSearchIcon = rootView.findViewById(id);
      if (mImgSearchIcon == null) {
        break missingId;
      }

      id = R.id.mTvClean;
      TextView mTvClean = rootView.findViewById(id);
      if (mTvClean == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = rootView.findViewById(id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvSearchHistory;
      TextView mTvSearchHistory = rootView.findViewById(id);
      if (mTvSearchHistory == null) {
        break missingId;
      }

      id = R.id.mTvSearchRecommend;
      TextView mTvSearchRecommend = rootView.findViewById(id);
      if (mTvSearchRecommend == null) {
        break missingId;
      }

      // Checked near the end, so a missing mViewSearchBar is only reported if all eleven earlier
      // views exist.
      id = R.id.mViewSearchBar;
      View mViewSearchBar = rootView.findViewById(id);
      if (mViewSearchBar == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The root cast happens after the children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivitySearchLayoutBinding((ConstraintLayout) rootView, mEditSearchContent,
          mFlowLayoutHistory, mFlowLayoutRecommend, mImgBack, mImgClean, mImgDelete, mImgSearchIcon,
          mTvClean, mTvSearch, mTvSearchHistory, mTvSearchRecommend, mViewSearchBar, mViewStatus);
    }
    // The numeric ID becomes a package:type/entry name, so the exception message identifies the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
