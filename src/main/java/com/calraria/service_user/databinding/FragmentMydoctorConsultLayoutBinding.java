/*
 * Wraps the view tree inflated from R.layout.fragment_mydoctor_consult_layout and exposes one
 * RecyclerView, mRvConsult, as a final field. inflate creates the root and passes it to bind. bind
 * can also wrap an existing view, and builds the binding only after finding the RecyclerView by
 * id, so the field is never null.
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

public final class FragmentMydoctorConsultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvConsult;

  private FragmentMydoctorConsultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvConsult) {
    this.rootView = rootView;
    this.mRvConsult = mRvConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMydoctorConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydoctorConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root its layout params without
    // attaching it. addView attaches it afterwards when requested, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_mydoctor_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydoctorConsultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result breaks out with id still set to R.id.mRvConsult, which the exception then
    // names.
    missingId: {
      id = R.id.mRvConsult;
      RecyclerView mRvConsult = rootView.findViewById(id);
      if (mRvConsult == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMydoctorConsultLayoutBinding((ConstraintLayout) rootView, mRvConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
