/*
 * Binds the six child views of an item layout whose root is a ConstraintLayout, exposing them as
 * final public fields. Callers get an instance from either inflate overload, or from bind on a
 * view inflated elsewhere. bind checks each id in turn and throws on the first one that is absent.
 */
package com.calraria.client.databinding;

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

import com.calraria.client.R;

public final class ItemAllDoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgHeaderIcon;

  /**
   * Typed as LinearLayout, so bind accepts only a view of that class or a subclass under this id.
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

  private ItemAllDoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgHeaderIcon, @NonNull LinearLayout mLinearStar,
      @NonNull TextView mTvAdmin, @NonNull TextView mTvBeGoodAt, @NonNull TextView mTvDoctorName,
      @NonNull TextView mTvHospitalName) {
    this.rootView = rootView;
    this.mImgHeaderIcon = mImgHeaderIcon;
    this.mLinearStar = mLinearStar;
    this.mTvAdmin = mTvAdmin;
    this.mTvBeGoodAt = mTvBeGoodAt;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvHospitalName = mTvHospitalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, so sizing declared on the root
    // element depends on whatever LayoutParams the view receives when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachment, if requested, follows via addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_all_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllDoctorListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six checks run in sequence; for example, a tree lacking only mTvHospitalName passes five
    // lookups and then throws naming that last id.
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

      // The cast is unchecked: the view passed to bind must be a ConstraintLayout as well as
      // contain all six ids.
      return new ItemAllDoctorListLayoutBinding((ConstraintLayout) rootView, mImgHeaderIcon,
          mLinearStar, mTvAdmin, mTvBeGoodAt, mTvDoctorName, mTvHospitalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
