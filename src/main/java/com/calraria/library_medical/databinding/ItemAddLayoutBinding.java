/*
 * Gives typed access to the add-item layout resource: a text view and a plain View under a
 * ConstraintLayout root. Both inflate paths end in bind, which resolves the two children by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

public final class ItemAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvAddPatient;

  /**
   * Held only as View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View mViewBg;

  private ItemAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvAddPatient, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mTvAddPatient = mTvAddPatient;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a parent's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mTvAddPatient;
      TextView mTvAddPatient = rootView.findViewById(id);
      if (mTvAddPatient == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      return new ItemAddLayoutBinding((ConstraintLayout) rootView, mTvAddPatient, mViewBg);
    }
    // Reached only through break, with id equal to the first lookup that came back null. For
    // example, it names mViewBg when mTvAddPatient was found but mViewBg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
