/*
 * Binds a header item layout holding one RecyclerView inside a RelativeLayout root. inflate builds
 * the tree and delegates to bind. bind finds the list by id and returns the binding, or throws
 * with the resource name when the id is absent.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class HeaderItemDateFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRvDateFiltrate;

  private HeaderItemDateFiltrateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRvDateFiltrate) {
    this.rootView = rootView;
    this.mRvDateFiltrate = mRvDateFiltrate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemDateFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemDateFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides layout params for the root; it is attached by addView
    // only when attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.header_item_date_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemDateFiltrateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a break here always leaves id equal to R.id.mRvDateFiltrate.
    missingId: {
      id = R.id.mRvDateFiltrate;
      RecyclerView mRvDateFiltrate = rootView.findViewById(id);
      if (mRvDateFiltrate == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; a root of another type throws ClassCastException here.
      return new HeaderItemDateFiltrateLayoutBinding((RelativeLayout) rootView, mRvDateFiltrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
