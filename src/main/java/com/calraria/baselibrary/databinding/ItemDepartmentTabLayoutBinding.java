/*
 * Binds the item_department_tab_layout layout to typed fields: a ConstraintLayout root and a
 * single TextView for the department room name. inflate creates the tree and hands it to bind.
 * bind requires that one child and then constructs the binding.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

public final class ItemDepartmentTabLayoutBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvDepartmentRoomName;

  private ItemDepartmentTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvDepartmentRoomName) {
    this.rootView = rootView;
    this.mTvDepartmentRoomName = mTvDepartmentRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. When attachToParent is
    // true, the view is added explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.item_department_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to break out is a missing mTvDepartmentRoomName, so the
    // error always names that id.
    missingId: {
      id = R.id.mTvDepartmentRoomName;
      TextView mTvDepartmentRoomName = rootView.findViewById(id);
      if (mTvDepartmentRoomName == null) {
        break missingId;
      }

      // The root is cast rather than searched; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemDepartmentTabLayoutBinding((ConstraintLayout) rootView,
          mTvDepartmentRoomName);
    }
    // getResourceName resolves the id to its name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
