/*
 * Binds the source_fragment layout, a ConstraintLayout root holding one RecyclerView, to typed
 * fields. inflate builds the tree and passes it to bind. bind requires the mRvRegisterSource id to
 * resolve and then wraps the root and the list together; getRoot returns that root.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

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
    // attachToRoot is false, so the inflater only uses parent for layout params. The explicit add
    // below runs when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.source_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.mRvRegisterSource;
      RecyclerView mRvRegisterSource = rootView.findViewById(id);
      if (mRvRegisterSource == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView is found; a non-ConstraintLayout root passes
      // the lookup and fails here with ClassCastException.
      return new SourceFragmentBinding((ConstraintLayout) rootView, mRvRegisterSource);
    }
    // id still holds R.id.mRvRegisterSource on this path, so the error names that id through its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
