/*
 * Wraps the header_source_layout layout and gives typed access to its single FiltrateCalender
 * child. Inflation creates the tree and passes the root to bind. bind finds the child by id and
 * builds the binding, or throws with the id's resource name when the child is absent.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.dialog.FiltrateCalender;
import com.calraria.video.R;

public final class HeaderSourceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FiltrateCalender with id mFiltrateCalender, found anywhere under the root by bind and
   * fixed for this binding's life.
   */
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

  /**
   * When attachToParent is true, parent must be non-null. The root is added before bind runs, so a
   * failed bind still leaves it inside parent.
   */
  @NonNull
  public static HeaderSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSourceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mFiltrateCalender;
      FiltrateCalender mFiltrateCalender = rootView.findViewById(id);
      if (mFiltrateCalender == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new HeaderSourceLayoutBinding((ConstraintLayout) rootView, mFiltrateCalender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
