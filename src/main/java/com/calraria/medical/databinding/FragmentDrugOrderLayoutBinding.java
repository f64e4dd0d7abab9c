/*
 * Binds R.layout.fragment_drug_order_layout, whose only looked-up child is one RecyclerView under
 * a ConstraintLayout root. inflate delegates to bind, which either finds that view or throws.
 */
package com.calraria.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical.R;

public final class FragmentDrugOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvDrugOrder;

  private FragmentDrugOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvDrugOrder) {
    this.rootView = rootView;
    this.mRvDrugOrder = mRvDrugOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent below only
    // when the flag is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_drug_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, the error path can only ever name mRvDrugOrder.
    missingId: {
      id = R.id.mRvDrugOrder;
      RecyclerView mRvDrugOrder = rootView.findViewById(id);
      if (mRvDrugOrder == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, not merely to contain one.
      return new FragmentDrugOrderLayoutBinding((ConstraintLayout) rootView, mRvDrugOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
