/*
 * Binds the views of the activity_video_detail_layout layout to typed fields. Both inflate
 * overloads produce the layout's root and hand it to bind. bind searches for thirteen required
 * child views by id in a fixed order and builds the instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. All fields are final and
 * set once by the private constructor, so the references never change after binding.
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

import cn.jzvd.JzvdStd;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_consult.R;

public final class ActivityVideoDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintDoctorDes;

  @NonNull
  public final ImageView mImgHeaderPicture;

  @NonNull
  public final ImageView mImgIconDes;

  @NonNull
  public final ImageView mImgIconVideo;

  @NonNull
  public final ImageView mImgPlay;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvDoctorDes;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvLiveDes;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitleVideo;

  /**
   * Player view from the cn.jzvd library. The id must sit on a JzvdStd or a subclass, because the
   * generic findViewById result is cast when bind assigns it.
   */
  @NonNull
  public final JzvdStd mVideoView;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null;
   * the constructor itself only stores the references.
   */
  private ActivityVideoDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintDoctorDes, @NonNull ImageView mImgHeaderPicture,
      @NonNull ImageView mImgIconDes, @NonNull ImageView mImgIconVideo,
      @NonNull ImageView mImgPlay, @NonNull TitleView mTitleView, @NonNull TextView mTvDoctorDes,
      @NonNull TextView mTvDoctorName, @NonNull TextView mTvLiveDes, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTitleVideo, @NonNull JzvdStd mVideoView,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintDoctorDes = mConstraintDoctorDes;
    this.mImgHeaderPicture = mImgHeaderPicture;
    this.mImgIconDes = mImgIconDes;
    this.mImgIconVideo = mImgIconVideo;
    this.mImgPlay = mImgPlay;
    this.mTitleView = mTitleView;
    this.mTvDoctorDes = mTvDoctorDes;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvLiveDes = mTvLiveDes;
    this.mTvTitle = mTvTitle;
    this.mTvTitleVideo = mTvTitleVideo;
    this.mVideoView = mVideoView;
    this.mViewStatus = mViewStatus;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated from it;
   * attachment is then done by addView. Passing attachToParent true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so only that id is reported and later views are not
    // searched. For example, with mImgPlay absent, the four views before it are found and the
    // message names mImgPlay.
    missingId: {
      id = R.id.mConstraintDoctorDes;
      ConstraintLayout mConstraintDoctorDes = rootView.findViewById(id);
      if (mConstraintDoctorDes == null) {
        break missingId;
      }

      id = R.id.mImgHeaderPicture;
      ImageView mImgHeaderPicture = rootView.findViewById(id);
      if (mImgHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mImgIconDes;
      ImageView mImgIconDes = rootView.findViewById(id);
      if (mImgIconDes == null) {
        break missingId;
      }

      id = R.id.mImgIconVideo;
      ImageView mImgIconVideo = rootView.findViewById(id);
      if (mImgIconVideo == null) {
        break missingId;
      }

      id = R.id.mImgPlay;
      ImageView mImgPlay = rootView.findViewById(id);
      if (mImgPlay == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvDoctorDes;
      TextView mTvDoctorDes = rootView.findViewById(id);
      if (mTvDoctorDes == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvLiveDes;
      TextView mTvLiveDes = rootView.findViewById(id);
      if (mTvLiveDes == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitleVideo;
      TextView mTvTitleVideo = rootView.findViewById(id);
      if (mTvTitleVideo == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      JzvdStd mVideoView = rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast comes last.
      return new ActivityVideoDetailLayoutBinding((ConstraintLayout) rootView,
          mConstraintDoctorDes, mImgHeaderPicture, mImgIconDes, mImgIconVideo, mImgPlay, mTitleView,
          mTvDoctorDes, mTvDoctorName, mTvLiveDes, mTvTitle, mTvTitleVideo, mVideoView,
          mViewStatus);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
