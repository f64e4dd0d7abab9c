/*
 * Binds the item_date_filtrate_layout layout to typed fields. inflate builds the view tree and
 * hands it to bind, which checks that the single required child, mTvDate, exists before wrapping
 * it with the root. The root ConstraintLayout is exposed twice: privately through getRoot and
 * publicly as mRootView, and both hold the same object.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class ItemDateFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final TextView mTvDate;

  private ItemDateFiltrateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mRootView, @NonNull TextView mTvDate) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.mTvDate = mTvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it. The add below happens only when attachToParent is true, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_date_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateFiltrateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    ConstraintLayout mRootView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      // The same ConstraintLayout reference fills both rootView and mRootView, so getRoot() and
      // mRootView return one object.
      return new ItemDateFiltrateLayoutBinding((ConstraintLayout) rootView, mRootView, mTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
