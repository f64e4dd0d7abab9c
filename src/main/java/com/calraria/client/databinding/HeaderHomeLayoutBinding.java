/*
 * Wraps a layout whose root is a ConstraintLayout and whose children include a Banner from
 * com.youth.banner, two RecyclerViews and several TextViews, giving callers typed references.
 * inflate builds the tree and delegates to bind. bind resolves eleven ids in declaration order and
 * either returns a fully populated binding or throws, so no field is left null. References are
 * captured once, so views swapped into the tree later are not reflected in the fields.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;
import com.youth.banner.Banner;

public final class HeaderHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Banner type is third-party, and the generic result of findViewById is assigned straight to
   * it, so a view of another class under this id throws ClassCastException in bind rather than
   * yielding null.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mImgLiveCover;

  @NonNull
  public final ImageView mImgRight;

  @NonNull
  public final RecyclerView mRvDoctor;

  @NonNull
  public final RecyclerView mRvMainFun;

  @NonNull
  public final TextView mTvLive;

  @NonNull
  public final TextView mTvLiveMore;

  @NonNull
  public final TextView mTvLiveState;

  @NonNull
  public final TextView mTvMoreData;

  @NonNull
  public final TextView mTvSpecialistRecommend;

  @NonNull
  public final View mViewStatePoint;

  private HeaderHomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner mBanner,
      @NonNull ImageView mImgLiveCover, @NonNull ImageView mImgRight,
      @NonNull RecyclerView mRvDoctor, @NonNull RecyclerView mRvMainFun, @NonNull TextView mTvLive,
      @NonNull TextView mTvLiveMore, @NonNull TextView mTvLiveState,
      @NonNull TextView mTvMoreData, @NonNull TextView mTvSpecialistRecommend,
      @NonNull View mViewStatePoint) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mImgLiveCover = mImgLiveCover;
    this.mImgRight = mImgRight;
    this.mRvDoctor = mRvDoctor;
    this.mRvMainFun = mRvMainFun;
    this.mTvLive = mTvLive;
    this.mTvLiveMore = mTvLiveMore;
    this.mTvLiveState = mTvLiveState;
    this.mTvMoreData = mTvMoreData;
    this.mTvSpecialistRecommend = mTvSpecialistRecommend;
    this.mViewStatePoint = mViewStatePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the root's layout_ attributes become
    // LayoutParams for that parent without adding the root to it; addView then attaches it only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The fixed order of lookups decides which id is reported: if both mTvLive and mTvLiveMore are
    // missing, the break happens at mTvLive and only that one is named.
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mImgLiveCover;
      ImageView mImgLiveCover = rootView.findViewById(id);
      if (mImgLiveCover == null) {
        break missingId;
      }

      id = R.id.mImgRight;
      ImageView mImgRight = rootView.findViewById(id);
      if (mImgRight == null) {
        break missingId;
      }

      id = R.id.mRvDoctor;
      RecyclerView mRvDoctor = rootView.findViewById(id);
      if (mRvDoctor == null) {
        break missingId;
      }

      id = R.id.mRvMainFun;
      RecyclerView mRvMainFun = rootView.findViewById(id);
      if (mRvMainFun == null) {
        break missingId;
      }

      id = R.id.mTvLive;
      TextView mTvLive = rootView.findViewById(id);
      if (mTvLive == null) {
        break missingId;
      }

      id = R.id.mTvLiveMore;
      TextView mTvLiveMore = rootView.findViewById(id);
      if (mTvLiveMore == null) {
        break missingId;
      }

      id = R.id.mTvLiveState;
      TextView mTvLiveState = rootView.findViewById(id);
      if (mTvLiveState == null) {
        break missingId;
      }

      id = R.id.mTvMoreData;
      TextView mTvMoreData = rootView.findViewById(id);
      if (mTvMoreData == null) {
        break missingId;
      }

      id = R.id.mTvSpecialistRecommend;
      TextView mTvSpecialistRecommend = rootView.findViewById(id);
      if (mTvSpecialistRecommend == null) {
        break missingId;
      }

      id = R.id.mViewStatePoint;
      View mViewStatePoint = rootView.findViewById(id);
      if (mViewStatePoint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what lets every public
      // field carry @NonNull.
      return new HeaderHomeLayoutBinding((ConstraintLayout) rootView, mBanner, mImgLiveCover,
          mImgRight, mRvDoctor, mRvMainFun, mTvLive, mTvLiveMore, mTvLiveState, mTvMoreData,
          mTvSpecialistRecommend, mViewStatePoint);
    }
    // getResourceName turns the numeric id into its name, of the form package:type/entry, so the
    // exception text is readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
