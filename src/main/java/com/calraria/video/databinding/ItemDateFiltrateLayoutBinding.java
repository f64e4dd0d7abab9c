/*
 * Binds the views of the item_date_filtrate_layout resource: inflate builds the view tree and
 * hands its root to bind, which checks that the one required child text view exists and wraps root
 * and child in an immutable holder. A missing view ends in a NullPointerException naming its
 * resource id.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class ItemDateFiltrateLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in mRootView, so the two always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final TextView mTvDate;

  private ItemDateFiltrateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mRootView, @NonNull TextView mTvDate) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.mTvDate = mTvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateFiltrateLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
    // ClassCastException rather than with the missing-id error.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      return new ItemDateFiltrateLayoutBinding((ConstraintLayout) rootView, rootView_, mTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
