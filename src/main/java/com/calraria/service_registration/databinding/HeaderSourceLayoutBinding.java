/*
 * Wraps the header_source_layout resource, exposing its FiltrateCalender child under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind finds that single child by
 * id and wraps it with the root, or throws naming its id.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.dialog.FiltrateCalender;
import com.calraria.service_registration.R;

public final class HeaderSourceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FiltrateCalender mFiltrateCalender;

  private HeaderSourceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FiltrateCalender mFiltrateCalender) {
    this.rootView = rootView;
    this.mFiltrateCalender = mFiltrateCalender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; with attachToParent true the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.header_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSourceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mFiltrateCalender;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // FiltrateCalender throws ClassCastException.
      FiltrateCalender mFiltrateCalender = rootView.findViewById(id);
      if (mFiltrateCalender == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HeaderSourceLayoutBinding((ConstraintLayout) rootView, mFiltrateCalender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
