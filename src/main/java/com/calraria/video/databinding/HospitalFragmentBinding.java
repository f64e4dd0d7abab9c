/*
 * Wraps the hospital_fragment layout and exposes its one RecyclerView. The inflate overloads build
 * the tree and delegate to bind, which resolves mRvHospital by id. bind then either returns the
 * binding or throws a NullPointerException carrying the id's resource name.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class HospitalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set only by bind, so it always refers to the RecyclerView inside this binding's own
   * root.
   */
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

  /**
   * Passes a null parent and false, so the root is returned detached, with no parent-derived
   * layout params.
   */
  @NonNull
  public static HospitalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospital_fragment, parent, false);
    // Adding by hand happens only on request; a true flag with a null parent throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mRvHospital;
      RecyclerView mRvHospital = rootView.findViewById(id);
      if (mRvHospital == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new HospitalFragmentBinding((ConstraintLayout) rootView, mRvHospital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
