/*
 * Wraps the inflated community tab layout and exposes only its root, because the layout declares
 * no child views with ids that need binding; inflate builds the view tree and hands it to bind,
 * which checks the root and casts it to ConstraintLayout.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;

public final class FragmentTabCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTabCommunityLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that parent, when present, only supplies layout params for
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tab_community_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCommunityLayoutBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at runtime, so a null root is rejected here with a named exception;
    // the cast below throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTabCommunityLayoutBinding((ConstraintLayout) rootView);
  }
}
