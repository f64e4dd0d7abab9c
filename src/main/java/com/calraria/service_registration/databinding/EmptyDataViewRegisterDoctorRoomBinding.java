/*
 * Gives typed access to the empty_data_view_register_doctor_room resource: an ImageView and two
 * TextViews under a ConstraintLayout root. inflate builds the tree and calls bind, and bind can
 * also be used on a root inflated elsewhere. bind finds the three children by id in order. It
 * either builds an instance around them or throws, naming the first id it could not find.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class EmptyDataViewRegisterDoctorRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTvMainContent;

  @NonNull
  public final TextView mTvSubContent;

  private EmptyDataViewRegisterDoctorRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIcon, @NonNull TextView mTvMainContent,
      @NonNull TextView mTvSubContent) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mTvMainContent = mTvMainContent;
    this.mTvSubContent = mTvSubContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataViewRegisterDoctorRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataViewRegisterDoctorRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects,
    // instead of the parent.
    View root = inflater.inflate(R.layout.empty_data_view_register_doctor_room, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataViewRegisterDoctorRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor and falls through to the throw below, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTvMainContent;
      TextView mTvMainContent = rootView.findViewById(id);
      if (mTvMainContent == null) {
        break missingId;
      }

      id = R.id.mTvSubContent;
      TextView mTvSubContent = rootView.findViewById(id);
      if (mTvSubContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EmptyDataViewRegisterDoctorRoomBinding((ConstraintLayout) rootView, mIcon,
          mTvMainContent, mTvSubContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
