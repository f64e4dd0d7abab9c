/*
 * Wraps a live_over_layout view tree and holds only its ConstraintLayout root, looking up no child
 * views. Both inflate overloads create the tree and pass it to bind, which checks it and wraps it.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

public final class LiveOverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LiveOverLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; when attachToParent is true, the
    // addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.live_over_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOverLayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null to ConstraintLayout would succeed
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveOverLayoutBinding((ConstraintLayout) rootView);
  }
}
