/*
 * Inflates or wraps R.layout.activity_search_result_layout and keeps its ConstraintLayout root
 * plus nine child views, including a RefreshLayout and a RecyclerView, as final fields. Both
 * inflate overloads pass the new tree to bind. bind resolves each child by ID in declaration order
 * and either returns a fully populated holder or throws for the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.RefreshLayout;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.client.R;

public final class ActivitySearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEditSearchContent;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final ImageView mImgClean;

  @NonNull
  public final ImageView mImgSearchIcon;

  @NonNull
  public final RefreshLayout mRefreshLayout;

  /**
   * The RecyclerView is bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRvSearchDoctor;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final View mViewSearchBar;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so every instance comes from bind; this parameter order must match the argument order
   * in bind's return statement.
   */
  private ActivitySearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEditSearchContent, @NonNull ImageView mImgBack,
      @NonNull ImageView mImgClean, @NonNull ImageView mImgSearchIcon,
      @NonNull RefreshLayout mRefreshLayout, @NonNull RecyclerView mRvSearchDoctor,
      @NonNull TextView mTvSearch, @NonNull View mViewSearchBar, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mEditSearchContent = mEditSearchContent;
    this.mImgBack = mImgBack;
    this.mImgClean = mImgClean;
    this.mImgSearchIcon = mImgSearchIcon;
    this.mRefreshLayout = mRefreshLayout;
    this.mRvSearchDoctor = mRvSearchDoctor;
    this.mTvSearch = mTvSearch;
    this.mViewSearchBar = mViewSearchBar;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned. A true
    // attachToParent then calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup writes its ID to id first. A null result breaks out with that ID, so the first
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.mEditSearchContent;
      EditText mEditSearchContent = rootView.findViewById(id);
      if (mEditSearchContent == null) {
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

      id = R.id.mImgSearchIcon;
      ImageView mImgSearchIcon = rootView.findViewById(id);
      if (mImgSearchIcon == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // The assignment casts to RefreshLayout, so a view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      RefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRvSearchDoctor;
      RecyclerView mRvSearchDoctor = rootView.findViewById(id);
      if (mRvSearchDoctor == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = rootView.findViewById(id);
      if (mTvSearch == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the passed view is not a ConstraintLayout.
      return new ActivitySearchResultLayoutBinding((ConstraintLayout) rootView, mEditSearchContent,
          mImgBack, mImgClean, mImgSearchIcon, mRefreshLayout, mRvSearchDoctor, mTvSearch,
          mViewSearchBar, mViewStatus);
    }
    // getResourceName yields the package:type/entry form, for example ending in id/mRvSearchDoctor
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
