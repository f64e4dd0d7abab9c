/*
 * Wraps the view tree inflated from R.layout.dialog_cache_clean_layout, whose root must be a
 * RelativeLayout, and exposes two child views as final fields. Both inflate overloads lead into
 * bind, which finds each child by id and builds the instance only when all are present, so no
 * field is ever null.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class DialogCacheCleanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlignTextView mTvContent;

  @NonNull
  public final TextView mTvOk;

  private DialogCacheCleanLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogCacheCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated with no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCacheCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cache_clean_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCacheCleanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // mTvContent is looked up before mTvOk, so if both are absent the exception names mTvContent.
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

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogCacheCleanLayoutBinding((RelativeLayout) rootView, mTvContent, mTvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
