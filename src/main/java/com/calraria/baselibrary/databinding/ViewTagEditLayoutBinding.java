/*
 * Binds the tag-edit layout, a ConstraintLayout root with an icon and a text label. Both inflate
 * overloads inflate detached, optionally add the root to the parent, and then call bind. bind
 * resolves the icon first and the label second and builds the holder only when both are present.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

public final class ViewTagEditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgEditIcon;

  @NonNull
  public final TextView mTvEdit;

  private ViewTagEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgEditIcon, @NonNull TextView mTvEdit) {
    this.rootView = rootView;
    this.mImgEditIcon = mImgEditIcon;
    this.mTvEdit = mTvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is handed to bind;
    // attachment is done by addView below when requested.
    View root = inflater.inflate(R.layout.view_tag_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves the failing ID in it. If both
    // views are absent, the message names mImgEditIcon because the icon is checked first.
    missingId: {
      id = R.id.mImgEditIcon;
      ImageView mImgEditIcon = rootView.findViewById(id);
      if (mImgEditIcon == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      TextView mTvEdit = rootView.findViewById(id);
      if (mTvEdit == null) {
        break missingId;
      }

      // Only reached with both children found; the root cast requires a ConstraintLayout.
      return new ViewTagEditLayoutBinding((ConstraintLayout) rootView, mImgEditIcon, mTvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
