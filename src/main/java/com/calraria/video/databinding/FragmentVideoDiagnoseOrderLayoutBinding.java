/*
 * Binds a fragment layout holding a single RecyclerView inside a ConstraintLayout root. inflate
 * builds the tree and calls bind. bind finds the list by id, then either wraps the root and list
 * or throws naming the missing id.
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

public final class FragmentVideoDiagnoseOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvRegisterOrder;

  private FragmentVideoDiagnoseOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvRegisterOrder) {
    this.rootView = rootView;
    this.mRvRegisterOrder = mRvRegisterOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDiagnoseOrderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDiagnoseOrderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_diagnose_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDiagnoseOrderLayoutBinding bind(@NonNull View rootView) {
    // id stays visible after the labeled block so the failure path can read it; with a single
    // lookup it can only name mRvRegisterOrder.
    int id;
    missingId: {
      id = R.id.mRvRegisterOrder;
      RecyclerView mRvRegisterOrder = rootView.findViewById(id);
      if (mRvRegisterOrder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after the list
      // lookup succeeds.
      return new FragmentVideoDiagnoseOrderLayoutBinding((ConstraintLayout) rootView,
          mRvRegisterOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
