/*
 * Wraps the view tree inflated from R.layout.fragment_consult_order_layout and exposes its one
 * RecyclerView as a final field. Each inflate path passes the inflated root to bind. bind looks
 * the RecyclerView up by id and builds the binding only if it exists, so mRvConsultOrder is never
 * null.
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

public final class FragmentConsultOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvConsultOrder;

  private FragmentConsultOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvConsultOrder) {
    this.rootView = rootView;
    this.mRvConsultOrder = mRvConsultOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only shapes the root's layout params. When
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consult_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, any break means mRvConsultOrder was not found under rootView.
    missingId: {
      id = R.id.mRvConsultOrder;
      RecyclerView mRvConsultOrder = rootView.findViewById(id);
      if (mRvConsultOrder == null) {
        break missingId;
      }

      // Also throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentConsultOrderLayoutBinding((ConstraintLayout) rootView, mRvConsultOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
