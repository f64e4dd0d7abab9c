/*
 * Exposes the single RecyclerView of the header_item_date_filtrate_layout resource, under a
 * RelativeLayout root, as a typed field. inflate builds the tree and calls bind, which finds the
 * list by id and wraps it. The binding sets no adapter or layout manager on the list.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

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
    // Passes false so the returned view is this layout's root rather than the parent; a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.header_item_date_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemDateFiltrateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only possible failure message names mRvDateFiltrate.
    missingId: {
      id = R.id.mRvDateFiltrate;
      RecyclerView mRvDateFiltrate = rootView.findViewById(id);
      if (mRvDateFiltrate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new HeaderItemDateFiltrateLayoutBinding((RelativeLayout) rootView, mRvDateFiltrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
