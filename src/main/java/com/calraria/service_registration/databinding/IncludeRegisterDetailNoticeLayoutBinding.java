/*
 * Binds the notice layout's two children, an AlignTextView and a TextView, under a RelativeLayout
 * root. inflate loads the layout and hands its root to bind. bind checks both ids in order and
 * builds the binding only if both are found; otherwise it throws with the missing id's resource
 * name.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class IncludeRegisterDetailNoticeLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts rootView to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlignTextView mTvNoticeContent;

  @NonNull
  public final TextView mTvTitleNote;

  private IncludeRegisterDetailNoticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AlignTextView mTvNoticeContent, @NonNull TextView mTvTitleNote) {
    this.rootView = rootView;
    this.mTvNoticeContent = mTvNoticeContent;
    this.mTvTitleNote = mTvTitleNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterDetailNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterDetailNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root receive LayoutParams from parent without
    // being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.include_register_detail_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterDetailNoticeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.mTvNoticeContent;
      // findViewById returns the type the assignment asks for, so if the view with this id is not
      // an AlignTextView, the implicit cast throws ClassCastException here rather than returning
      // null.
      AlignTextView mTvNoticeContent = rootView.findViewById(id);
      if (mTvNoticeContent == null) {
        break missingId;
      }

      id = R.id.mTvTitleNote;
      TextView mTvTitleNote = rootView.findViewById(id);
      // mTvTitleNote is checked second, so if both views are missing only mTvNoticeContent is
      // named in the exception.
      if (mTvTitleNote == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new IncludeRegisterDetailNoticeLayoutBinding((RelativeLayout) rootView,
          mTvNoticeContent, mTvTitleNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
