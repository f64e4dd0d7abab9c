/*
 * Binds item_video_list_layout, exposing four ImageViews and five TextViews found under its
 * ConstraintLayout root. inflate creates the tree without attaching it through the inflater, adds
 * it to the parent only on request, and always passes the layout's own root to bind. bind checks
 * the nine ids in a fixed order and throws on the first one absent, so a holder exists only when
 * every view was found. getRoot returns that same root.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class ItemVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgDoctorHeaderPicture;

  @NonNull
  public final ImageView mImgPlay;

  @NonNull
  public final ImageView mImgShareIcon;

  @NonNull
  public final ImageView mImgVideoCover;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvPlayNum;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private and reached only from bind, after all nine lookups have returned non-null views.
   */
  private ItemVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgDoctorHeaderPicture, @NonNull ImageView mImgPlay,
      @NonNull ImageView mImgShareIcon, @NonNull ImageView mImgVideoCover, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvDoctorName, @NonNull TextView mTvPlayNum, @NonNull TextView mTvShare,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mImgDoctorHeaderPicture = mImgDoctorHeaderPicture;
    this.mImgPlay = mImgPlay;
    this.mImgShareIcon = mImgShareIcon;
    this.mImgVideoCover = mImgVideoCover;
    this.mTvAdmin = mTvAdmin;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvPlayNum = mTvPlayNum;
    this.mTvShare = mTvShare;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent is required.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent. That root
    // is what bind searches and wraps.
    View root = inflater.inflate(R.layout.item_video_list_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order matters only for reporting. With both mImgPlay and mTvShare missing, the break happens
    // at mImgPlay, the second lookup, and mTvShare is never looked up.
    missingId: {
      id = R.id.mImgDoctorHeaderPicture;
      ImageView mImgDoctorHeaderPicture = rootView.findViewById(id);
      if (mImgDoctorHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mImgPlay;
      ImageView mImgPlay = rootView.findViewById(id);
      if (mImgPlay == null) {
        break missingId;
      }

      id = R.id.mImgShareIcon;
      ImageView mImgShareIcon = rootView.findViewById(id);
      if (mImgShareIcon == null) {
        break missingId;
      }

      id = R.id.mImgVideoCover;
      ImageView mImgVideoCover = rootView.findViewById(id);
      if (mImgVideoCover == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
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

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemVideoListLayoutBinding((ConstraintLayout) rootView, mImgDoctorHeaderPicture,
          mImgPlay, mImgShareIcon, mImgVideoCover, mTvAdmin, mTvDoctorName, mTvPlayNum, mTvShare,
          mTvTitle);
    }
    // The id from the failed lookup becomes its package:type/entry name, giving a message such as
    // "Missing required view with ID: <package>:id/mImgPlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
