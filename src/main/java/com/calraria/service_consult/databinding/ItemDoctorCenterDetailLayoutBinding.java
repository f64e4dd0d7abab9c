/*
 * Binds item_doctor_center_detail_layout, a ConstraintLayout holding two text views, to typed
 * fields. The inflate overloads read the layout and pass the root to bind. bind looks up
 * mTvContent and then mTvServiceDetailTile, and either builds the holder through the private
 * constructor or throws a NullPointerException naming the first id not found.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class ItemDoctorCenterDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvServiceDetailTile;

  private ItemDoctorCenterDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvServiceDetailTile) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvServiceDetailTile = mTvServiceDetailTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCenterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCenterDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView attach it; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_doctor_center_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCenterDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      // Runs only after mTvContent was found, so a missing mTvServiceDetailTile leaves its own id
      // in id for the message.
      id = R.id.mTvServiceDetailTile;
      TextView mTvServiceDetailTile = rootView.findViewById(id);
      if (mTvServiceDetailTile == null) {
        break missingId;
      }

      return new ItemDoctorCenterDetailLayoutBinding((ConstraintLayout) rootView, mTvContent,
          mTvServiceDetailTile);
    }
    // Builds the message from the resource name of the id that failed, since the int id alone does
    // not say which view it was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
