/*
 * Holds typed references to the delete icon, the picture and the Space of the feedback picture
 * item, found under a ConstraintLayout root. Both inflate overloads end in bind. bind returns an
 * instance with all three views set, or throws naming the first id it could not find.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

public final class ItemFeedBackPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgDelete;

  @NonNull
  public final ImageView mImgPicture;

  @NonNull
  public final Space mSpaceView;

  private ItemFeedBackPictureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgDelete, @NonNull ImageView mImgPicture, @NonNull Space mSpaceView) {
    this.rootView = rootView;
    this.mImgDelete = mImgDelete;
    this.mImgPicture = mImgPicture;
    this.mSpaceView = mSpaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the item root. parent only supplies layout
    // params unless addView below attaches the root, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_feed_back_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackPictureLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mImgDelete;
      ImageView mImgDelete = (ImageView) rootView.findViewById(id);
      if (mImgDelete == null) {
        break missingId;
      }

      id = R.id.mImgPicture;
      ImageView mImgPicture = (ImageView) rootView.findViewById(id);
      if (mImgPicture == null) {
        break missingId;
      }

      id = R.id.mSpaceView;
      // Space here is the androidx.legacy widget class. A view with this id of any other type
      // fails the cast with ClassCastException.
      Space mSpaceView = (Space) rootView.findViewById(id);
      if (mSpaceView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemFeedBackPictureLayoutBinding((ConstraintLayout) rootView, mImgDelete,
          mImgPicture, mSpaceView);
    }
    // For example, if mImgDelete is found but mImgPicture is not, id still holds R.id.mImgPicture
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
