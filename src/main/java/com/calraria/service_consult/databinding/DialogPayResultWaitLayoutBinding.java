/*
 * Binds the dialog_pay_result_wait_layout layout, whose only required child is a ProgressBar, to a
 * typed field. Both inflate overloads end in bind, which finds the progress bar by id, casts the
 * root to ConstraintLayout and builds the instance. If the bar is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class DialogPayResultWaitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  private DialogPayResultWaitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayResultWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayResultWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_result_wait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayResultWaitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit to the throw, and id then always holds the
    // progress bar's id.
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new DialogPayResultWaitLayoutBinding((ConstraintLayout) rootView, mProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
