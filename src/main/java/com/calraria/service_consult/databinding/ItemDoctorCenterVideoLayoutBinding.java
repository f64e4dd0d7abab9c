/*
 * Binds the item_doctor_center_video_layout layout to typed references. inflate builds the view
 * tree and hands its root to bind. bind looks up one RecyclerView and two TextViews by id and
 * wraps them, together with the root, in a holder with final fields. The constructor is private
 * and only bind calls it, so every instance holds non-null views. A layout that lacks any of the
 * three ids fails when bound rather than at first use.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class ItemDoctorCenterVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvVideo;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTvMoreVideo;

  /**
   * Private, so each instance comes from bind and is created only after all three lookups have
   * succeeded.
   */
  private ItemDoctorCenterVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvVideo, @NonNull TextView mTitle, @NonNull TextView mTvMoreVideo) {
    this.rootView = rootView;
    this.mRvVideo = mRvVideo;
    this.mTitle = mTitle;
    this.mTvMoreVideo = mTvMoreVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCenterVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCenterVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // The parent still supplies the layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_doctor_center_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCenterVideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block, so only that id is
    // reported. For example, with mTitle absent, the message ends in the resource name of mTitle.
    missingId: {
      id = R.id.mRvVideo;
      RecyclerView mRvVideo = rootView.findViewById(id);
      if (mRvVideo == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTvMoreVideo;
      TextView mTvMoreVideo = rootView.findViewById(id);
      if (mTvMoreVideo == null) {
        break missingId;
      }

      return new ItemDoctorCenterVideoLayoutBinding((ConstraintLayout) rootView, mRvVideo, mTitle,
          mTvMoreVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
