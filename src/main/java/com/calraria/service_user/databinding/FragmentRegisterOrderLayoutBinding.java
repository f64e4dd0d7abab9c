/*
 * Wraps the view tree inflated from R.layout.fragment_register_order_layout and exposes its
 * RecyclerView, mRvRegisterOrder, as a final field. Each inflate overload inflates the layout and
 * passes the root to bind. bind finds the RecyclerView by id before building the binding, so the
 * field is never null and a missing view raises an exception with its resource name.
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

public final class FragmentRegisterOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvRegisterOrder;

  private FragmentRegisterOrderLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRegisterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only sets the root's layout params. When
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If the lookup returns null, control jumps past the return to the exception, with id still
    // holding R.id.mRvRegisterOrder.
    missingId: {
      id = R.id.mRvRegisterOrder;
      RecyclerView mRvRegisterOrder = rootView.findViewById(id);
      if (mRvRegisterOrder == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRegisterOrderLayoutBinding((ConstraintLayout) rootView, mRvRegisterOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
