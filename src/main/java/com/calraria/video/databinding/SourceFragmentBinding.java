/*
 * Holds typed references to the views of the source_fragment layout. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up the required RecyclerView by ID and
 * wraps both views in a new binding, or throws if that view is absent.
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

public final class SourceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvRegisterSource;

  private SourceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvRegisterSource) {
    this.rootView = rootView;
    this.mRvRegisterSource = mRvRegisterSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.source_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, which still has the ID
    // for its message.
    missingId: {
      id = R.id.mRvRegisterSource;
      RecyclerView mRvRegisterSource = rootView.findViewById(id);
      if (mRvRegisterSource == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws.
      return new SourceFragmentBinding((ConstraintLayout) rootView, mRvRegisterSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
