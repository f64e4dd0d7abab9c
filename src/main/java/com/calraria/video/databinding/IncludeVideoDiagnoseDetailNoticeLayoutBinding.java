/*
 * Binds the include_video_diagnose_detail_notice_layout layout, whose root is a RelativeLayout
 * holding an AlignTextView and a TextView. Inflation builds the tree and calls bind, which finds
 * both children by id. bind then builds the binding, or throws a NullPointerException naming the
 * first child that is absent.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class IncludeVideoDiagnoseDetailNoticeLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; a different root element throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AlignTextView found under id mTvNoticeContent.
   */
  @NonNull
  public final AlignTextView mTvNoticeContent;

  @NonNull
  public final TextView mTvTitleNote;

  private IncludeVideoDiagnoseDetailNoticeLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeVideoDiagnoseDetailNoticeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent only when attachToParent is true, and that case requires a
   * non-null parent. Attachment precedes bind, so a bind failure leaves the root already in
   * parent.
   */
  @NonNull
  public static IncludeVideoDiagnoseDetailNoticeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_diagnose_detail_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoDiagnoseDetailNoticeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // mTvNoticeContent is checked first, so if both views are missing the message names it rather
    // than mTvTitleNote.
    missingId: {
      id = R.id.mTvNoticeContent;
      AlignTextView mTvNoticeContent = rootView.findViewById(id);
      if (mTvNoticeContent == null) {
        break missingId;
      }

      id = R.id.mTvTitleNote;
      TextView mTvTitleNote = rootView.findViewById(id);
      if (mTvTitleNote == null) {
        break missingId;
      }

      return new IncludeVideoDiagnoseDetailNoticeLayoutBinding((RelativeLayout) rootView,
          mTvNoticeContent, mTvTitleNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
