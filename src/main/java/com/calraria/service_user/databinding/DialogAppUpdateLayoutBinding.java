/*
 * Wraps the view tree inflated from R.layout.dialog_app_update_layout and exposes eight of its
 * child views as typed final fields. Callers get an instance from one of the two inflate methods,
 * or from bind when the view already exists. Both inflate paths end in bind, which looks up every
 * child by id and only then calls the private constructor. So an instance never holds a null view:
 * any absent id stops construction with an exception that names that id.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class DialogAppUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgClose;

  @NonNull
  public final ImageView mImgTop;

  @NonNull
  public final ConstraintLayout mRllContent;

  @NonNull
  public final AlignTextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUpdate;

  @NonNull
  public final View mViewLeft;

  @NonNull
  public final View mViewRight;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private DialogAppUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgClose, @NonNull ImageView mImgTop,
      @NonNull ConstraintLayout mRllContent, @NonNull AlignTextView mTvContent,
      @NonNull TextView mTvTitle, @NonNull TextView mTvUpdate, @NonNull View mViewLeft,
      @NonNull View mViewRight) {
    this.rootView = rootView;
    this.mImgClose = mImgClose;
    this.mImgTop = mImgTop;
    this.mRllContent = mRllContent;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.mTvUpdate = mTvUpdate;
    this.mViewLeft = mViewLeft;
    this.mViewRight = mViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params to the root;
    // attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out of the labeled block with id still
    // set to that view's id. For example, if mImgTop is absent, mImgClose is found, id becomes
    // R.id.mImgTop, and the last six lookups never run.
    missingId: {
      id = R.id.mImgClose;
      ImageView mImgClose = rootView.findViewById(id);
      if (mImgClose == null) {
        break missingId;
      }

      id = R.id.mImgTop;
      ImageView mImgTop = rootView.findViewById(id);
      if (mImgTop == null) {
        break missingId;
      }

      id = R.id.mRllContent;
      ConstraintLayout mRllContent = rootView.findViewById(id);
      if (mRllContent == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      AlignTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvUpdate;
      TextView mTvUpdate = rootView.findViewById(id);
      if (mTvUpdate == null) {
        break missingId;
      }

      id = R.id.mViewLeft;
      View mViewLeft = rootView.findViewById(id);
      if (mViewLeft == null) {
        break missingId;
      }

      id = R.id.mViewRight;
      View mViewRight = rootView.findViewById(id);
      if (mViewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new DialogAppUpdateLayoutBinding((ConstraintLayout) rootView, mImgClose, mImgTop,
          mRllContent, mTvContent, mTvTitle, mTvUpdate, mViewLeft, mViewRight);
    }
    // Reached only through a break, so id is the first missing view; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
