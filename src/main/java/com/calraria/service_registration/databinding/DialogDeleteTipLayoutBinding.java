/*
 * Maps the dialog_delete_tip_layout resource to typed references to its six child views under a
 * ConstraintLayout root. inflate creates the tree and hands the root to bind, and bind can also
 * take a root built elsewhere. bind looks up two plain Views and four TextViews by id and stops at
 * the first one missing. Otherwise it passes all of them to the private constructor, which stores
 * each once in a final field.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class DialogDeleteTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ViewLine2;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLine;

  private DialogDeleteTipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View ViewLine2,
      @NonNull TextView mTvContent, @NonNull TextView mTvLeft, @NonNull TextView mTvRight,
      @NonNull TextView mTvTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.ViewLine2 = ViewLine2;
    this.mTvContent = mTvContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the dialog's own root, not the parent; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.dialog_delete_tip_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteTipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor order, and id holds the one last attempted, which is the one
    // reported if the block is left by break.
    missingId: {
      id = R.id.ViewLine2;
      View ViewLine2 = rootView.findViewById(id);
      if (ViewLine2 == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = rootView.findViewById(id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = rootView.findViewById(id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDeleteTipLayoutBinding((ConstraintLayout) rootView, ViewLine2, mTvContent,
          mTvLeft, mTvRight, mTvTitle, mViewLine);
    }
    // For example, a layout lacking only mTvRight produces a message ending in id/mTvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
