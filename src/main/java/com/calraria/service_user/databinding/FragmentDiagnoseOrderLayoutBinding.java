/*
 * Wraps the view tree inflated from R.layout.fragment_diagnose_order_layout and exposes its
 * RecyclerView as a final field. Inflating and binding share one path: each inflate overload hands
 * the new root to bind. bind resolves the RecyclerView by id before the private constructor runs,
 * so an instance always holds a non-null list view.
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

public final class FragmentDiagnoseOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvDiagnoseOrder;

  private FragmentDiagnoseOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvDiagnoseOrder) {
    this.rootView = rootView;
    this.mRvDiagnoseOrder = mRvDiagnoseOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnoseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnoseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a parent only shapes the root's layout params. Attachment
    // then happens by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diagnose_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnoseOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // One lookup: if it returns null, the block is left and the exception names mRvDiagnoseOrder.
    missingId: {
      id = R.id.mRvDiagnoseOrder;
      RecyclerView mRvDiagnoseOrder = rootView.findViewById(id);
      if (mRvDiagnoseOrder == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentDiagnoseOrderLayoutBinding((ConstraintLayout) rootView, mRvDiagnoseOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
