/*
 * Binds the item_registration_doctor_list_layout layout to typed fields for an ImageView, a
 * LinearLayout and five TextViews. inflate creates the view tree from the layout resource and
 * hands it to bind. bind's labeled block resolves the seven ids in turn and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id. getRoot returns the root ConstraintLayout held privately.
 */
package com.calraria.service_registration.databinding;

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

import com.calraria.service_registration.R;

public final class ItemRegistrationDoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgHeaderIcon;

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
    // The root is inflated against parent without attaching, so it gets parent's layout params. It
    // is attached only when attachToParent is true, and in that case a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_registration_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationDoctorListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // findViewById is generic, so each result is assigned to its declared type. A view with the
    // right id but an incompatible class fails with ClassCastException at that assignment rather
    // than with the NullPointerException below.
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
        break missingId;
      }

      // Only after all seven lookups succeed is the root cast to ConstraintLayout; a root of
      // another type fails here with ClassCastException.
      return new ItemRegistrationDoctorListLayoutBinding((ConstraintLayout) rootView, mImgHeaderIcon,
          mLinearStar, mTvAdmin, mTvBeGoodAt, mTvDoctorName, mTvHospitalName, mTvHyState);
    }
    // If mLinearStar is absent, id is still R.id.mLinearStar when the block breaks. The message
    // names it, and the five TextView ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
