/*
 * Exposes activity_promotion_layout as a ConstraintLayout root plus a RecyclerView, a TitleView
 * and a ViewStatus. Callers use either inflate overload to create the views, or call bind on an
 * existing root. Both paths end in bind's id lookups, which either fill every field or throw
 * NullPointerException naming the first absent view.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

public final class ActivityPromotionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvPromotion;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  private ActivityPromotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvPromotion, @NonNull TitleView mTitleView,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mRvPromotion = mRvPromotion;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use the root as a ConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion_layout, parent, false);
    // Attaching after inflation, rather than inside inflate, keeps root as the inflated layout,
    // which bind needs. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order is mRvPromotion, mTitleView, then mViewStatus; this decides which id is
      // reported when more than one view is missing.
      id = R.id.mRvPromotion;
      RecyclerView mRvPromotion = rootView.findViewById(id);
      if (mRvPromotion == null) {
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

      // Reached only when all three lookups are non-null. The cast fails with ClassCastException
      // if the layout's root is another ViewGroup.
      return new ActivityPromotionLayoutBinding((ConstraintLayout) rootView, mRvPromotion,
          mTitleView, mViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
