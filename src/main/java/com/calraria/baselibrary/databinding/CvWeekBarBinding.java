/*
 * Binding for a layout with no bound child views: inflate adds the layout into the required parent
 * and wraps that parent, while bind just wraps whatever view it is handed.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

import java.util.Objects;

public final class CvWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CvWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, since the layout is inflated straight into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cv_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CvWeekBarBinding bind(@NonNull View rootView) {
    // The only check bind makes; no child view is looked up.
    Objects.requireNonNull(rootView, "rootView");

    return new CvWeekBarBinding(rootView);
  }
}
