/*
 * Holds typed references to the children of R.layout.activity_logistics_info_layout, among them a
 * RecyclerView, an ImageView, a TitleView and a ViewStatus. Both inflate methods create the tree
 * and call bind. bind resolves eleven ids in order and aborts at the first missing one with a
 * NullPointerException that names it. On success it constructs the binding with the
 * ConstraintLayout root. Nothing is cached between calls: each bind does fresh lookups and returns
 * a new object.
 */
package com.calraria.medical.databinding;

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

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.medical.R;

public final class ActivityLogisticsInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgProductPicture;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView mRvLogisticsPath;

  @NonNull
  public final TextView mSignForState;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvCopy;

  @NonNull
  public final TextView mTvLogisticsPathTitle;

  @NonNull
  public final TextView mTvPostName;

  @NonNull
  public final TextView mTvPostOrderNum;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewLineLogisticsPath;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Assigns fields in parameter order. bind passes the views in that same order, which matters
   * because several parameters share the TextView and View types.
   */
  private ActivityLogisticsInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgProductPicture, @NonNull RecyclerView mRvLogisticsPath,
      @NonNull TextView mSignForState, @NonNull TitleView mTitleView, @NonNull TextView mTvCopy,
      @NonNull TextView mTvLogisticsPathTitle, @NonNull TextView mTvPostName,
      @NonNull TextView mTvPostOrderNum, @NonNull View mViewLine,
      @NonNull View mViewLineLogisticsPath, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mImgProductPicture = mImgProductPicture;
    this.mRvLogisticsPath = mRvLogisticsPath;
    this.mSignForState = mSignForState;
    this.mTitleView = mTitleView;
    this.mTvCopy = mTvCopy;
    this.mTvLogisticsPathTitle = mTvLogisticsPathTitle;
    this.mTvPostName = mTvPostName;
    this.mTvPostOrderNum = mTvPostOrderNum;
    this.mViewLine = mViewLine;
    this.mViewLineLogisticsPath = mViewLineLogisticsPath;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent is passed to the inflater only for layout parameters. attachToParent
   * separately decides whether addView runs, and a true flag with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityLogisticsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout. Passing a child or another layout's root
   * ends in either the missing-id exception or a ClassCastException at construction.
   */
  @NonNull
  public static ActivityLogisticsInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mImgProductPicture;
      ImageView mImgProductPicture = rootView.findViewById(id);
      if (mImgProductPicture == null) {
        break missingId;
      }

      id = R.id.mRvLogisticsPath;
      // The declared RecyclerView type is enforced at this assignment: a different view class at
      // this id throws ClassCastException rather than taking the missing-id path.
      RecyclerView mRvLogisticsPath = rootView.findViewById(id);
      if (mRvLogisticsPath == null) {
        break missingId;
      }

      id = R.id.mSignForState;
      TextView mSignForState = rootView.findViewById(id);
      if (mSignForState == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      TextView mTvCopy = rootView.findViewById(id);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvLogisticsPathTitle;
      TextView mTvLogisticsPathTitle = rootView.findViewById(id);
      if (mTvLogisticsPathTitle == null) {
        break missingId;
      }

      id = R.id.mTvPostName;
      TextView mTvPostName = rootView.findViewById(id);
      if (mTvPostName == null) {
        break missingId;
      }

      id = R.id.mTvPostOrderNum;
      TextView mTvPostOrderNum = rootView.findViewById(id);
      if (mTvPostOrderNum == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewLineLogisticsPath;
      View mViewLineLogisticsPath = rootView.findViewById(id);
      if (mViewLineLogisticsPath == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null, which is what the @NonNull fields promise.
      return new ActivityLogisticsInfoLayoutBinding((ConstraintLayout) rootView, mImgProductPicture,
          mRvLogisticsPath, mSignForState, mTitleView, mTvCopy, mTvLogisticsPathTitle, mTvPostName,
          mTvPostOrderNum, mViewLine, mViewLineLogisticsPath, mViewStatus);
    }
    // id here is the first failed lookup; for example, a layout without mTvCopy reports mTvCopy
    // even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
