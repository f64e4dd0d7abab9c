/*
 * Binds the item_base_info layout, a ConstraintLayout root holding two required text views, mTvKey
 * and mTvValue. Both inflate overloads end in bind, which looks up mTvKey then mTvValue. bind
 * throws a NullPointerException naming the first one missing, and otherwise builds the instance
 * with the root cast to ConstraintLayout.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class ItemBaseInfoBinding implements ViewBinding {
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
    // The parent shapes the root's layout params only. addView attaches the root when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvKey;
      TextView mTvKey = rootView.findViewById(id);
      if (mTvKey == null) {
        break missingId;
      }

      // Reached only when mTvKey was found, so a miss here always names mTvValue.
      id = R.id.mTvValue;
      TextView mTvValue = rootView.findViewById(id);
      if (mTvValue == null) {
        break missingId;
      }

      // Both text views exist at this point; a root that is not a ConstraintLayout still fails the
      // cast.
      return new ItemBaseInfoBinding((ConstraintLayout) rootView, mTvKey, mTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
