/*
 * Wraps an inflated item_diagnose_mydoctor_list_layout root and six named child views. Both
 * inflate overloads pass the new tree to bind, which resolves each child by id in a fixed order.
 * Only when all six are found does the private constructor keep them in public final fields.
 * getRoot returns the ConstraintLayout bind cast from its argument. The first missing child makes
 * bind throw a NullPointerException with that id's resource name.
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

public final class ItemDiagnoseMydoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgDoctorHeaderPicture;

  @NonNull
  public final TextView mTvDoctorAdmin;

  /**
   * Declared as AlignTextView, so the view under this id must be of that class or a subclass, or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final AlignTextView mTvDoctorHospital;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvIntoChatRoom;

  @NonNull
  public final TextView mTvPatientName;

  private ItemDiagnoseMydoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDiagnoseMydoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams; the caller must
    // provide them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseMydoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root itself is returned and bound; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diagnose_mydoctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseMydoctorListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mImgDoctorHeaderPicture;
      // The lookup covers rootView and its descendants and casts to the declared type, so a view
      // of another class throws ClassCastException instead of giving null.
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

      // Built only once all six lookups return non-null; the four TextView arguments could be
      // reordered without a compile error, so the order must match the constructor.
      return new ItemDiagnoseMydoctorListLayoutBinding((ConstraintLayout) rootView,
          mImgDoctorHeaderPicture, mTvDoctorAdmin, mTvDoctorHospital, mTvDoctorName,
          mTvIntoChatRoom, mTvPatientName);
    }
    // Example: if only mTvIntoChatRoom is absent, four lookups pass and the fifth breaks with that
    // id. getResourceName then yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
