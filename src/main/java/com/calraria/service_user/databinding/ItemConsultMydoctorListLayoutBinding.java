/*
 * Holds an inflated item_consult_mydoctor_list_layout root and its six named child views. inflate
 * builds the tree and hands it to bind. bind finds each child by id, and only when all six are
 * present does the private constructor store them in public final fields. getRoot returns the
 * ConstraintLayout that bind cast from its argument. A missing child stops bind with a
 * NullPointerException naming that id.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ItemConsultMydoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgDoctorHeaderPicture;

  @NonNull
  public final TextView mTvDoctorAdmin;

  /**
   * Typed as AlignTextView, so the view with this id in the layout must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AlignTextView mTvDoctorHospital;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvIntoChatRoom;

  @NonNull
  public final TextView mTvPatientName;

  private ItemConsultMydoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgDoctorHeaderPicture, @NonNull TextView mTvDoctorAdmin,
      @NonNull AlignTextView mTvDoctorHospital, @NonNull TextView mTvDoctorName,
      @NonNull TextView mTvIntoChatRoom, @NonNull TextView mTvPatientName) {
    this.rootView = rootView;
    this.mImgDoctorHeaderPicture = mImgDoctorHeaderPicture;
    this.mTvDoctorAdmin = mTvDoctorAdmin;
    this.mTvDoctorHospital = mTvDoctorHospital;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvIntoChatRoom = mTvIntoChatRoom;
    this.mTvPatientName = mTvPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultMydoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
    // the caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultMydoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment happens below so bind always receives the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consult_mydoctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultMydoctorListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mImgDoctorHeaderPicture;
      // Each lookup searches rootView and its subtree and casts to the declared type, so a
      // wrong-typed view throws ClassCastException instead of yielding null.
      ImageView mImgDoctorHeaderPicture = rootView.findViewById(id);
      if (mImgDoctorHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mTvDoctorAdmin;
      TextView mTvDoctorAdmin = rootView.findViewById(id);
      if (mTvDoctorAdmin == null) {
        break missingId;
      }

      id = R.id.mTvDoctorHospital;
      AlignTextView mTvDoctorHospital = rootView.findViewById(id);
      if (mTvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvIntoChatRoom;
      TextView mTvIntoChatRoom = rootView.findViewById(id);
      if (mTvIntoChatRoom == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. Four TextView arguments sit among the
      // parameters, so a swap among them would compile and bind the wrong views.
      return new ItemConsultMydoctorListLayoutBinding((ConstraintLayout) rootView,
          mImgDoctorHeaderPicture, mTvDoctorAdmin, mTvDoctorHospital, mTvDoctorName,
          mTvIntoChatRoom, mTvPatientName);
    }
    // Example: with mTvDoctorName absent, three lookups pass and the fourth breaks with that id.
    // getResourceName then gives its package:type/entry form, and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
