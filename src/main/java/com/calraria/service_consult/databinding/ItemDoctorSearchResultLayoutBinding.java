/*
 * Turns item_doctor_search_result_layout into a holder of nine typed views (two ImageViews, a
 * LinearLayout and six TextViews) plus the ConstraintLayout root. Callers either use inflate,
 * which builds the tree and forwards its root to bind, or call bind on a tree they already have.
 * bind resolves each id under the root and fails with the name of the first id it cannot find.
 * Only after every lookup succeeds does it call the private constructor, so every holder it
 * returns has all fields set.
 */
package com.calraria.service_consult.databinding;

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

import com.calraria.service_consult.R;

public final class ItemDoctorSearchResultLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgHeaderIcon;

  @NonNull
  public final ImageView mImgOnLineNewIcon;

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
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvScore;

  private ItemDoctorSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgHeaderIcon, @NonNull ImageView mImgOnLineNewIcon,
      @NonNull LinearLayout mLinearStar, @NonNull TextView mTvAdmin, @NonNull TextView mTvBeGoodAt,
      @NonNull TextView mTvDoctorName, @NonNull TextView mTvHospitalName,
      @NonNull TextView mTvPrice, @NonNull TextView mTvScore) {
    this.rootView = rootView;
    this.mImgHeaderIcon = mImgHeaderIcon;
    this.mImgOnLineNewIcon = mImgOnLineNewIcon;
    this.mLinearStar = mLinearStar;
    this.mTvAdmin = mTvAdmin;
    this.mTvBeGoodAt = mTvBeGoodAt;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvHospitalName = mTvHospitalName;
    this.mTvPrice = mTvPrice;
    this.mTvScore = mTvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not built against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root, not the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_doctor_search_result_layout, parent, false);
    if (attachToParent) {
      // This runs only after inflating, so bind still receives the layout root. With
      // attachToParent true and a null parent, it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorSearchResultLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Nine lookups run in declared order; findViewById also matches the root itself, and the first
    // null skips the rest. For example, if mLinearStar is absent, id is left at R.id.mLinearStar
    // and the six later ids are never checked.
    missingId: {
      id = R.id.mImgHeaderIcon;
      ImageView mImgHeaderIcon = rootView.findViewById(id);
      if (mImgHeaderIcon == null) {
        break missingId;
      }

      id = R.id.mImgOnLineNewIcon;
      ImageView mImgOnLineNewIcon = rootView.findViewById(id);
      if (mImgOnLineNewIcon == null) {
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

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvScore;
      TextView mTvScore = rootView.findViewById(id);
      if (mTvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new ItemDoctorSearchResultLayoutBinding((ConstraintLayout) rootView, mImgHeaderIcon,
          mImgOnLineNewIcon, mLinearStar, mTvAdmin, mTvBeGoodAt, mTvDoctorName, mTvHospitalName,
          mTvPrice, mTvScore);
    }
    // getResourceName turns the int id into package:type/entry form, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
