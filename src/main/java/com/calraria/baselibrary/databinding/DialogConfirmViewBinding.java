/*
 * Binds the confirm dialog layout: a RelativeLayout root holding an AlignTextView and a TextView.
 * Inflation optionally adds the new view to a parent and then hands off to bind. bind finds both
 * children by id or throws, naming the missing one.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class DialogConfirmViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlignTextView mTvContent;

  @NonNull
  public final TextView mTvOk;

  private DialogConfirmViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AlignTextView mTvContent, @NonNull TextView mTvOk) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvOk = mTvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is requested; the parent only supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_confirm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvContent;
      // The view found under this id must really be an AlignTextView; any other widget type fails
      // with ClassCastException on assignment.
      AlignTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvOk;
      TextView mTvOk = rootView.findViewById(id);
      if (mTvOk == null) {
        break missingId;
      }

      return new DialogConfirmViewBinding((RelativeLayout) rootView, mTvContent, mTvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
