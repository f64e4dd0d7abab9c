/*
 * Exposes the hospital_fragment resource's RecyclerView, under a ConstraintLayout root, as a typed
 * field. inflate builds the tree and calls bind, which finds the list by id and wraps it. The
 * binding sets no adapter or layout manager on the list.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class HospitalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvHospital;

  private HospitalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvHospital) {
    this.rootView = rootView;
    this.mRvHospital = mRvHospital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hospital_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mRvHospital;
      RecyclerView mRvHospital = rootView.findViewById(id);
      if (mRvHospital == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HospitalFragmentBinding((ConstraintLayout) rootView, mRvHospital);
    }
    // Reached only when mRvHospital is absent, so the message ends with id/mRvHospital.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
