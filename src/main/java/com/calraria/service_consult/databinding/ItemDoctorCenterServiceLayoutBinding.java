/*
 * Binds item_doctor_center_service_layout to eleven child views under a ConstraintLayout root. The
 * views form two parallel groups, register and video, each with a ConstraintLayout container, an
 * icon, a text view and two plain views, plus a shared title. Both inflate overloads end in bind,
 * which checks the ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only bind reaches the private constructor, so each public field is a view from the
 * bound tree and getRoot returns that tree's root.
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

public final class ItemDoctorCenterServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgRegisterIcon;

  @NonNull
  public final ImageView mImgVideoIcon;

  @NonNull
  public final ConstraintLayout mRootRegister;

  @NonNull
  public final ConstraintLayout mRootVideo;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTvRegisterText;

  @NonNull
  public final TextView mTvVideoText;

  /**
   * The four fields from here on are plain Views, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View mViewLineRegister;

  @NonNull
  public final View mViewLineVideo;

  @NonNull
  public final View mViewRegisterBg;

  @NonNull
  public final View mViewVideoBg;

  private ItemDoctorCenterServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgRegisterIcon, @NonNull ImageView mImgVideoIcon,
      @NonNull ConstraintLayout mRootRegister, @NonNull ConstraintLayout mRootVideo,
      @NonNull TextView mTitle, @NonNull TextView mTvRegisterText, @NonNull TextView mTvVideoText,
      @NonNull View mViewLineRegister, @NonNull View mViewLineVideo, @NonNull View mViewRegisterBg,
      @NonNull View mViewVideoBg) {
    this.rootView = rootView;
    this.mImgRegisterIcon = mImgRegisterIcon;
    this.mImgVideoIcon = mImgVideoIcon;
    this.mRootRegister = mRootRegister;
    this.mRootVideo = mRootVideo;
    this.mTitle = mTitle;
    this.mTvRegisterText = mTvRegisterText;
    this.mTvVideoText = mTvVideoText;
    this.mViewLineRegister = mViewLineRegister;
    this.mViewLineVideo = mViewLineVideo;
    this.mViewRegisterBg = mViewRegisterBg;
    this.mViewVideoBg = mViewVideoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCenterServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCenterServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to the inflater keeps attachment under this method's control. The parent,
    // when given, only supplies layout parameters, and attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.item_doctor_center_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCenterServiceLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, icons before containers before text and plain views;
      // that order decides which id is reported when several are missing.
      id = R.id.mImgRegisterIcon;
      ImageView mImgRegisterIcon = rootView.findViewById(id);
      if (mImgRegisterIcon == null) {
        break missingId;
      }

      id = R.id.mImgVideoIcon;
      ImageView mImgVideoIcon = rootView.findViewById(id);
      if (mImgVideoIcon == null) {
        break missingId;
      }

      id = R.id.mRootRegister;
      ConstraintLayout mRootRegister = rootView.findViewById(id);
      if (mRootRegister == null) {
        break missingId;
      }

      id = R.id.mRootVideo;
      ConstraintLayout mRootVideo = rootView.findViewById(id);
      if (mRootVideo == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTvRegisterText;
      TextView mTvRegisterText = rootView.findViewById(id);
      if (mTvRegisterText == null) {
        break missingId;
      }

      id = R.id.mTvVideoText;
      TextView mTvVideoText = rootView.findViewById(id);
      if (mTvVideoText == null) {
        break missingId;
      }

      id = R.id.mViewLineRegister;
      View mViewLineRegister = rootView.findViewById(id);
      if (mViewLineRegister == null) {
        break missingId;
      }

      id = R.id.mViewLineVideo;
      View mViewLineVideo = rootView.findViewById(id);
      if (mViewLineVideo == null) {
        break missingId;
      }

      id = R.id.mViewRegisterBg;
      View mViewRegisterBg = rootView.findViewById(id);
      if (mViewRegisterBg == null) {
        break missingId;
      }

      // Last lookup: reaching it means ten views were found, and a missing mViewVideoBg is
      // reported by its own id.
      id = R.id.mViewVideoBg;
      View mViewVideoBg = rootView.findViewById(id);
      if (mViewVideoBg == null) {
        break missingId;
      }

      // The root cast is checked only here, after all lookups, so a wrong root class surfaces as
      // ClassCastException rather than the missing-view error.
      return new ItemDoctorCenterServiceLayoutBinding((ConstraintLayout) rootView, mImgRegisterIcon,
          mImgVideoIcon, mRootRegister, mRootVideo, mTitle, mTvRegisterText, mTvVideoText,
          mViewLineRegister, mViewLineVideo, mViewRegisterBg, mViewVideoBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
