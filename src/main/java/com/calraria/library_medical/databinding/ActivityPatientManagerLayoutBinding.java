/*
 * Binds the patient manager layout's list, title and status views to fields. The inflate overloads
 * build the tree and hand its root to bind, which finds mRvPatient, mTitleView and mViewStatus by
 * id in that order and throws naming the first that is absent, so a returned binding always holds
 * all three.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.library_medical.R;

public final class ActivityPatientManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvPatient;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so instances come only from bind once every lookup is non-null.
   */
  private ActivityPatientManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvPatient, @NonNull TitleView mTitleView,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mRvPatient = mRvPatient;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so root stays the layout's own root; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_patient_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientManagerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // A failed check breaks out with id still set to that lookup's id. Example: if mTitleView and
    // mViewStatus are both missing, mTitleView is checked second and mViewStatus third, so
    // mTitleView's name is thrown.
    missingId: {
      id = R.id.mRvPatient;
      RecyclerView mRvPatient = rootView.findViewById(id);
      if (mRvPatient == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new ActivityPatientManagerLayoutBinding((ConstraintLayout) rootView, mRvPatient,
          mTitleView, mViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
