/*
 * Turns an inflated item_registration_doctor_list_layout into a holder of seven required child
 * views plus the ConstraintLayout root. inflate builds the tree without attaching it through the
 * inflater and delegates to bind. bind resolves the children by id in a fixed order and returns
 * the holder only when every one is present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class ItemRegistrationDoctorListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgHeaderIcon;

  /**
   * Typed as LinearLayout, so the view with this id must be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout mLinearStar;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvBeGoodAt;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvHospitalName;

  @NonNull
  public final TextView mTvHyState;

  private ItemRegistrationDoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgHeaderIcon, @NonNull LinearLayout mLinearStar,
      @NonNull TextView mTvAdmin, @NonNull TextView mTvBeGoodAt, @NonNull TextView mTvDoctorName,
      @NonNull TextView mTvHospitalName, @NonNull TextView mTvHyState) {
    this.rootView = rootView;
    this.mImgHeaderIcon = mImgHeaderIcon;
    this.mLinearStar = mLinearStar;
    this.mTvAdmin = mTvAdmin;
    this.mTvBeGoodAt = mTvBeGoodAt;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvHospitalName = mTvHospitalName;
    this.mTvHyState = mTvHyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistrationDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_registration_doctor_list_layout, parent, false);
    // parent must be non-null on this path. addView attaches the root with the LayoutParams the
    // inflater generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationDoctorListLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seven lookups. The break out of the labelled block leaves it
    // on the failing id, so the error message points at exactly that view.
    int id;
    missingId: {
      id = R.id.mImgHeaderIcon;
      ImageView mImgHeaderIcon = rootView.findViewById(id);
      if (mImgHeaderIcon == null) {
        break missingId;
      }

      id = R.id.mLinearStar;
      LinearLayout mLinearStar = rootView.findViewById(id);
      if (mLinearStar == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvBeGoodAt;
      TextView mTvBeGoodAt = rootView.findViewById(id);
      if (mTvBeGoodAt == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvHospitalName;
      TextView mTvHospitalName = rootView.findViewById(id);
      if (mTvHospitalName == null) {
        break missingId;
      }

      id = R.id.mTvHyState;
      TextView mTvHyState = rootView.findViewById(id);
      if (mTvHyState == null) {
        // Last check; reaching the return means all seven lookups succeeded.
        break missingId;
      }

      return new ItemRegistrationDoctorListLayoutBinding((ConstraintLayout) rootView, mImgHeaderIcon,
          mLinearStar, mTvAdmin, mTvBeGoodAt, mTvDoctorName, mTvHospitalName, mTvHyState);
    }
    // This resource lookup serves only the message; bind never returns a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
