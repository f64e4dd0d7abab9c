/*
 * Binds one row of the address bottom-sheet list. The inflate methods turn the item layout into a
 * view tree, and bind finds the icon and the text view by ID and keeps them, with the LinearLayout
 * root, in final fields. The one-argument inflate passes no parent to the three-argument one. That
 * method always inflates detached and adds the root to the parent only when asked, so every path
 * ends in bind.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

/**
 * 地址底部弹窗列表中每一项的视图绑定
 */
public final class UserItemAddressBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userIvAddressDialog;

  @NonNull
  public final TextView userTvAddressDialog;

  private UserItemAddressBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userIvAddressDialog, @NonNull TextView userTvAddressDialog) {
    this.rootView = rootView;
    this.userIvAddressDialog = userIvAddressDialog;
    this.userTvAddressDialog = userTvAddressDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemAddressBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAddressBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than the parent, which
    // is what bind needs. Adding the view by hand afterwards still uses the parent's layout
    // params.
    View root = inflater.inflate(R.layout.user_item_address_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAddressBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block leaves in id the last ID it looked up, and any missing view breaks out
    // with that ID. The exception therefore names the exact view not found: if only the text view
    // is absent, the message reports user_tv_address_dialog.
    missingId: {
      id = R.id.user_iv_address_dialog;
      ImageView userIvAddressDialog = rootView.findViewById(id);
      if (userIvAddressDialog == null) {
        break missingId;
      }

      id = R.id.user_tv_address_dialog;
      TextView userTvAddressDialog = rootView.findViewById(id);
      if (userTvAddressDialog == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new UserItemAddressBottomSheetDialogBinding((LinearLayout) rootView,
          userIvAddressDialog, userTvAddressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
