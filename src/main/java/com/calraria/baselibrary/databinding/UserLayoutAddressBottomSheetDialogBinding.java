/*
 * Binds the address bottom-sheet dialog layout, which holds a title text, a tab row and a list,
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves the three children
 * by ID and wraps them in one holder. Callers reach these views through the public final fields
 * and use getRoot as the dialog's content. The view is inflated detached and added to the parent
 * only when attachToParent is true.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.calraria.baselibrary.R;

public final class UserLayoutAddressBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userRvDialogList;

  @NonNull
  public final TabLayout userTbDialogTab;

  @NonNull
  public final TextView userTvDialogTitle;

  private UserLayoutAddressBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userRvDialogList, @NonNull TabLayout userTbDialogTab,
      @NonNull TextView userTvDialogTitle) {
    this.rootView = rootView;
    this.userRvDialogList = userRvDialogList;
    this.userTbDialogTab = userTbDialogTab;
    this.userTvDialogTitle = userTvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutAddressBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutAddressBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog root itself; a true value would
    // return the parent and break the bind call below.
    View root = inflater.inflate(R.layout.user_layout_address_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutAddressBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: list, tab, title. id always holds the most recent ID, so
    // the first absent view decides the error message. For example, a layout lacking both tab and
    // title reports user_tb_dialog_tab.
    missingId: {
      id = R.id.user_rv_dialog_list;
      RecyclerView userRvDialogList = rootView.findViewById(id);
      if (userRvDialogList == null) {
        break missingId;
      }

      id = R.id.user_tb_dialog_tab;
      TabLayout userTbDialogTab = rootView.findViewById(id);
      if (userTbDialogTab == null) {
        break missingId;
      }

      id = R.id.user_tv_dialog_title;
      TextView userTvDialogTitle = rootView.findViewById(id);
      if (userTvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the root must be a LinearLayout or the
      // cast throws.
      return new UserLayoutAddressBottomSheetDialogBinding((LinearLayout) rootView,
          userRvDialogList, userTbDialogTab, userTvDialogTitle);
    }
    // The ID is turned back into its resource name so the message is readable. getResourceName
    // itself throws if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
