/*
 * Binds a key TextView and a value TextView under a ConstraintLayout root. inflate loads the
 * layout and hands its root to bind. bind returns a binding only when both views are found;
 * otherwise it throws with the missing id's name.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class ItemBaseInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts rootView to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvKey;

  @NonNull
  public final TextView mTvValue;

  private ItemBaseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvKey,
      @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mTvKey = mTvKey;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout_ attributes become LayoutParams even when it is not
    // attached here.
    View root = inflater.inflate(R.layout.item_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // mTvKey is checked first, so if both views are missing only mTvKey is named.
    missingId: {
      id = R.id.mTvKey;
      TextView mTvKey = rootView.findViewById(id);
      if (mTvKey == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = rootView.findViewById(id);
      if (mTvValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemBaseInfoBinding((ConstraintLayout) rootView, mTvKey, mTvValue);
    }
    // The message carries the resource name, e.g. com.calraria.service_registration:id/mTvValue,
    // not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
