/*
 * Binds the popup_department_select layout to typed fields: a ConstraintLayout root, also exposed
 * as mRootConstraintLayout, and a RecyclerView for department tabs. inflate creates the tree and
 * hands it to bind. bind casts the root, finds the RecyclerView by id, and builds the binding; a
 * missing RecyclerView ends in a NullPointerException naming it.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

public final class PopupDepartmentSelectBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mRootConstraintLayout;

  @NonNull
  public final RecyclerView mRvDepartmentTab;

  private PopupDepartmentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mRootConstraintLayout, @NonNull RecyclerView mRvDepartmentTab) {
    this.rootView = rootView;
    this.mRootConstraintLayout = mRootConstraintLayout;
    this.mRvDepartmentTab = mRvDepartmentTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching is done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_department_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDepartmentSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as mRootConstraintLayout. This cast runs before any lookup, so a root of
      // another type throws ClassCastException before mRvDepartmentTab is searched.
      ConstraintLayout mRootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.mRvDepartmentTab;
      // This is the only lookup, so a failure here is the only path to the exception below.
      RecyclerView mRvDepartmentTab = rootView.findViewById(id);
      if (mRvDepartmentTab == null) {
        break missingId;
      }

      // The second argument is the root reused, so both constructor views are one object.
      return new PopupDepartmentSelectBinding((ConstraintLayout) rootView, mRootConstraintLayout,
          mRvDepartmentTab);
    }
    // id is always R.id.mRvDepartmentTab here, since the break above is the only way out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
