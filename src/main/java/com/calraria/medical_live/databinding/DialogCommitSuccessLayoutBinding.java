/*
 * Binds the dialog_commit_success_layout tree: a ConstraintLayout root with an AlignTextView, two
 * TextViews and a plain View. bind finds all four by id in a fixed order. It either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.calraria.medical_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical_live.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class DialogCommitSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignTextView mTvContent;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed as plain View, so its lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View mViewLine;

  /**
   * Private; bind is its only caller, so the stored references are never null.
   */
  private DialogCommitSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignTextView mTvContent, @NonNull TextView mTvOk, @NonNull TextView mTvTitle,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvOk = mTvOk;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, is returned and bound; attaching follows only
    // on request.
    View root = inflater.inflate(R.layout.dialog_commit_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommitSuccessLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // On success the block ends in return; each break jumps past it with id naming the missing
    // view, so a layout lacking mTvOk breaks right after the mTvContent check passes.
    missingId: {
      id = R.id.mTvContent;
      AlignTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvOk;
      TextView mTvOk = rootView.findViewById(id);
      if (mTvOk == null) {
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

      // Requires the bound view itself to be a ConstraintLayout, or the cast throws.
      return new DialogCommitSuccessLayoutBinding((ConstraintLayout) rootView, mTvContent, mTvOk,
          mTvTitle, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
