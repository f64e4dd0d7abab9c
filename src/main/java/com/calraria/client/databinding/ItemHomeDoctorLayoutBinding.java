/*
 * Looks up an ImageView and four TextViews inside a layout rooted in a ConstraintLayout and keeps
 * them in final fields for callers. Instances come only from bind, reached directly or through
 * inflate. bind either finds all five views or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;

public final class ItemHomeDoctorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgDoctorHeader;

  /**
   * A TextView field with the same name appears in ItemAllDoctorListLayoutBinding, but each
   * binding resolves its ids only within its own root view.
   */
  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvHospital;

  @NonNull
  public final TextView mTvRank;

  private ItemHomeDoctorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgDoctorHeader, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvDoctorName, @NonNull TextView mTvHospital, @NonNull TextView mTvRank) {
    this.rootView = rootView;
    this.mImgDoctorHeader = mImgDoctorHeader;
    this.mTvAdmin = mTvAdmin;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvHospital = mTvHospital;
    this.mTvRank = mTvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent, and the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used here only for LayoutParams; a true attachToParent with a null
    // parent is not supported, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDoctorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the declaration order of the fields, and the first null result ends the block
    // with id set to that view's id.
    missingId: {
      id = R.id.mImgDoctorHeader;
      ImageView mImgDoctorHeader = rootView.findViewById(id);
      if (mImgDoctorHeader == null) {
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

      id = R.id.mTvHospital;
      TextView mTvHospital = rootView.findViewById(id);
      if (mTvHospital == null) {
        break missingId;
      }

      id = R.id.mTvRank;
      TextView mTvRank = rootView.findViewById(id);
      if (mTvRank == null) {
        break missingId;
      }

      return new ItemHomeDoctorLayoutBinding((ConstraintLayout) rootView, mImgDoctorHeader,
          mTvAdmin, mTvDoctorName, mTvHospital, mTvRank);
    }
    // Only reached through a break, so id always holds one of the five ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
