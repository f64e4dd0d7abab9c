/*
 * Wraps the popup_feed_back_layout view tree, exposing an ImageView and a ConstraintLayout found
 * by id alongside the tree's own ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind looks up mImgIcon and then mRoot, and throws with the first missing id's name if
 * either is absent.
 */
package com.calraria.medical_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical_live.R;

public final class PopupFeedBackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgIcon;

  /**
   * Found by id and held apart from rootView; because findViewById also checks the view it is
   * called on, both fields refer to the same object if the root itself carries the mRoot id.
   */
  @NonNull
  public final ConstraintLayout mRoot;

  private PopupFeedBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgIcon, @NonNull ConstraintLayout mRoot) {
    this.rootView = rootView;
    this.mImgIcon = mImgIcon;
    this.mRoot = mRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFeedBackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mImgIcon;
      ImageView mImgIcon = rootView.findViewById(id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.mRoot;
      ConstraintLayout mRoot = rootView.findViewById(id);
      if (mRoot == null) {
        break missingId;
      }

      return new PopupFeedBackLayoutBinding((ConstraintLayout) rootView, mImgIcon, mRoot);
    }
    // Only reached through a break, so id is mImgIcon's if that lookup failed and mRoot's
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
