/*
 * Binds the status layout, a RelativeLayout root holding one required child view. inflate creates
 * the tree detached and optionally adds it to a parent, then bind looks up that child and keeps it
 * with the root.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

public final class ViewStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mView;

  private ViewStatusLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View mView) {
    this.rootView = rootView;
    this.mView = mView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's own root; the parent, if any,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.view_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, id can only ever report R.id.mView in the missing-view
      // exception.
      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException rather than
      // the missing-view error.
      return new ViewStatusLayoutBinding((RelativeLayout) rootView, mView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
