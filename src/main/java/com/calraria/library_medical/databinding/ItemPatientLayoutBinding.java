/*
 * Binds the item_patient_layout resource, whose root is a ConstraintLayout, to six child
 * references: three ImageViews, one TextView and two plain Views. The two inflate methods create
 * the hierarchy and pass its root to bind, which checks the ids in order and only then constructs
 * the instance, throwing NullPointerException at the first gap. getRoot returns the root typed as
 * ConstraintLayout.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

public final class ItemPatientLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other root class fails with
   * ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgDeletePatient;

  @NonNull
  public final ImageView mImgEditPatient;

  @NonNull
  public final ImageView mImgPatientSelect;

  @NonNull
  public final TextView mTvNameGender;

  /**
   * mViewBg and mViewLine are typed as View, so bind only requires that some view carries each id.
   */
  @NonNull
  public final View mViewBg;

  @NonNull
  public final View mViewLine;

  private ItemPatientLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgDeletePatient, @NonNull ImageView mImgEditPatient,
      @NonNull ImageView mImgPatientSelect, @NonNull TextView mTvNameGender, @NonNull View mViewBg,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mImgDeletePatient = mImgDeletePatient;
    this.mImgEditPatient = mImgEditPatient;
    this.mImgPatientSelect = mImgPatientSelect;
    this.mTvNameGender = mTvNameGender;
    this.mViewBg = mViewBg;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching, if asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mImgDeletePatient;
      ImageView mImgDeletePatient = rootView.findViewById(id);
      if (mImgDeletePatient == null) {
        break missingId;
      }

      id = R.id.mImgEditPatient;
      ImageView mImgEditPatient = rootView.findViewById(id);
      if (mImgEditPatient == null) {
        break missingId;
      }

      id = R.id.mImgPatientSelect;
      ImageView mImgPatientSelect = rootView.findViewById(id);
      if (mImgPatientSelect == null) {
        break missingId;
      }

      id = R.id.mTvNameGender;
      TextView mTvNameGender = rootView.findViewById(id);
      if (mTvNameGender == null) {
        break missingId;
      }

      // Example: with the four earlier views present and mViewBg missing, id holds R.id.mViewBg
      // and mViewLine is never searched.
      id = R.id.mViewBg;
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      return new ItemPatientLayoutBinding((ConstraintLayout) rootView, mImgDeletePatient,
          mImgEditPatient, mImgPatientSelect, mTvNameGender, mViewBg, mViewLine);
    }
    // The name comes from the root's own Resources, so the message gives the id as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
