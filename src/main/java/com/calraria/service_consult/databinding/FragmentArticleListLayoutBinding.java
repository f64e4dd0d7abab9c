/*
 * Binds the fragment_article_list_layout layout, a ConstraintLayout root with an included
 * null-data section, a RefreshLayout and a RecyclerView. bind finds the three by id in that order
 * and wraps the included view in its own IncludeNullDataBinding. It stores that binding rather
 * than the raw view and casts the root last. The first missing id ends the lookups with a
 * NullPointerException. The inflate overloads only create the root and delegate to bind.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.databinding.IncludeNullDataBinding;
import com.calraria.baselibrary.view.RefreshLayout;
import com.calraria.service_consult.R;

public final class FragmentArticleListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object, not a View; bind builds it from the included section's view.
   */
  @NonNull
  public final IncludeNullDataBinding mIncludeNullData;

  @NonNull
  public final RefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mXRvArticle;

  private FragmentArticleListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNullDataBinding mIncludeNullData,
      @NonNull RefreshLayout mRefreshLayout, @NonNull RecyclerView mXRvArticle) {
    this.rootView = rootView;
    this.mIncludeNullData = mIncludeNullData;
    this.mRefreshLayout = mRefreshLayout;
    this.mXRvArticle = mXRvArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mIncludeNullData;
      // Looked up as a plain View, since only its presence is checked here and its type is left to
      // IncludeNullDataBinding.bind.
      View mIncludeNullData = rootView.findViewById(id);
      if (mIncludeNullData == null) {
        break missingId;
      }
      // Called before the other lookups, so anything it throws surfaces before mRefreshLayout is
      // searched for.
      IncludeNullDataBinding binding_mIncludeNullData = IncludeNullDataBinding.bind(mIncludeNullData);

      id = R.id.mRefreshLayout;
      RefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mXRvArticle;
      RecyclerView mXRvArticle = rootView.findViewById(id);
      if (mXRvArticle == null) {
        break missingId;
      }

      // Receives the nested binding, not the View found for mIncludeNullData.
      return new FragmentArticleListLayoutBinding((ConstraintLayout) rootView,
          binding_mIncludeNullData, mRefreshLayout, mXRvArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
