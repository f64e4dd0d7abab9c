/*
 * Wraps the view tree inflated from R.layout.fragment_mydoctor_diagnose_layout and exposes its
 * RecyclerView, mRvDiagnose, as a final field. Both inflate overloads delegate to bind, which
 * looks the RecyclerView up by id and calls the private constructor only when it exists. A binding
 * therefore never carries a null view.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

public final class FragmentMydoctorDiagnoseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvDiagnose;

  private FragmentMydoctorDiagnoseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvDiagnose) {
    this.rootView = rootView;
    this.mRvDiagnose = mRvDiagnose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMydoctorDiagnoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydoctorDiagnoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false. Attaching
    // is a separate addView step, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mydoctor_diagnose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydoctorDiagnoseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The single lookup decides the outcome: found leads to a new binding, and null leads to the
    // exception naming mRvDiagnose.
    missingId: {
      id = R.id.mRvDiagnose;
      RecyclerView mRvDiagnose = rootView.findViewById(id);
      if (mRvDiagnose == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentMydoctorDiagnoseLayoutBinding((ConstraintLayout) rootView, mRvDiagnose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
