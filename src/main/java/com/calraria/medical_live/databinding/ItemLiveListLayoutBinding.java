/*
 * Holds typed references to the eleven views of the item_live_list_layout tree, all under a
 * ConstraintLayout root: four ImageViews, six TextViews and one plain View. The inflate methods
 * build the tree, optionally add it to a parent, and pass it to bind. bind searches each id in the
 * order the fields are declared and builds the holder only when all eleven are found. A missing id
 * stops the search at the first gap and raises a NullPointerException that carries that id's
 * resource name.
 */
package com.calraria.medical_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical_live.R;

public final class ItemLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgCommendIcon;

  @NonNull
  public final ImageView mImgLiveCover;

  @NonNull
  public final ImageView mImgPlayIcon;

  @NonNull
  public final ImageView mImgShareIcon;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvCommendNum;

  @NonNull
  public final TextView mTvLiveStatus;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPlayNum;

  @NonNull
  public final TextView mTvShare;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup; only its absence
   * can fail.
   */
  @NonNull
  public final View mViewCircle;

  private ItemLiveListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgCommendIcon, @NonNull ImageView mImgLiveCover,
      @NonNull ImageView mImgPlayIcon, @NonNull ImageView mImgShareIcon, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvCommendNum, @NonNull TextView mTvLiveStatus, @NonNull TextView mTvName,
      @NonNull TextView mTvPlayNum, @NonNull TextView mTvShare, @NonNull View mViewCircle) {
    this.rootView = rootView;
    this.mImgCommendIcon = mImgCommendIcon;
    this.mImgLiveCover = mImgLiveCover;
    this.mImgPlayIcon = mImgPlayIcon;
    this.mImgShareIcon = mImgShareIcon;
    this.mTvAdmin = mTvAdmin;
    this.mTvCommendNum = mTvCommendNum;
    this.mTvLiveStatus = mTvLiveStatus;
    this.mTvName = mTvName;
    this.mTvPlayNum = mTvPlayNum;
    this.mTvShare = mTvShare;
    this.mViewCircle = mViewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; the manual addView then attaches it at most once, and only when asked.
    View root = inflater.inflate(R.layout.item_live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Eleven lookups run in declaration order, with id overwritten before each. If, say, mTvName
    // is missing, the seven lookups before it succeed, id is left as R.id.mTvName, and mTvPlayNum,
    // mTvShare and mViewCircle are skipped.
    missingId: {
      id = R.id.mImgCommendIcon;
      ImageView mImgCommendIcon = rootView.findViewById(id);
      if (mImgCommendIcon == null) {
        break missingId;
      }

      id = R.id.mImgLiveCover;
      ImageView mImgLiveCover = rootView.findViewById(id);
      if (mImgLiveCover == null) {
        break missingId;
      }

      id = R.id.mImgPlayIcon;
      ImageView mImgPlayIcon = rootView.findViewById(id);
      if (mImgPlayIcon == null) {
        break missingId;
      }

      id = R.id.mImgShareIcon;
      ImageView mImgShareIcon = rootView.findViewById(id);
      if (mImgShareIcon == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      // ImageView and TextView targets are cast on assignment, so a view with the right id but an
      // unrelated class fails with ClassCastException rather than the missing-view message.
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvCommendNum;
      TextView mTvCommendNum = rootView.findViewById(id);
      if (mTvCommendNum == null) {
        break missingId;
      }

      id = R.id.mTvLiveStatus;
      TextView mTvLiveStatus = rootView.findViewById(id);
      if (mTvLiveStatus == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPlayNum;
      TextView mTvPlayNum = rootView.findViewById(id);
      if (mTvPlayNum == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = rootView.findViewById(id);
      if (mTvShare == null) {
        break missingId;
      }

      id = R.id.mViewCircle;
      View mViewCircle = rootView.findViewById(id);
      if (mViewCircle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast requires the inflated
      // top-level view to be a ConstraintLayout.
      return new ItemLiveListLayoutBinding((ConstraintLayout) rootView, mImgCommendIcon,
          mImgLiveCover, mImgPlayIcon, mImgShareIcon, mTvAdmin, mTvCommendNum, mTvLiveStatus,
          mTvName, mTvPlayNum, mTvShare, mViewCircle);
    }
    // id still holds the id whose lookup broke the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
