/*
 * Binds the conclusion-tip item layout resource: a RelativeLayout title container and two
 * AlignTextView fields under a RelativeLayout root. inflate builds the tree and calls bind, which
 * finds the three children by id in the order mRllTitle, mTvConclusionContent, mTvTitle. It stops
 * at the first absent one with a NullPointerException carrying that view's resource name.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ItemChatConclusionTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRllTitle;

  @NonNull
  public final AlignTextView mTvConclusionContent;

  @NonNull
  public final AlignTextView mTvTitle;

  private ItemChatConclusionTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRllTitle, @NonNull AlignTextView mTvConclusionContent,
      @NonNull AlignTextView mTvTitle) {
    this.rootView = rootView;
    this.mRllTitle = mRllTitle;
    this.mTvConclusionContent = mTvConclusionContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConclusionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConclusionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_conclusion_tip_layout, parent, false);
    // The parent is used only for layout parameters during inflation. When attachToParent is true
    // it must be non-null, since the root is then added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConclusionTipLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mRllTitle;
      RelativeLayout mRllTitle = rootView.findViewById(id);
      if (mRllTitle == null) {
        break missingId;
      }

      id = R.id.mTvConclusionContent;
      // A child whose type does not match the declared field type fails with ClassCastException at
      // this assignment, not with the missing-view exception.
      AlignTextView mTvConclusionContent = rootView.findViewById(id);
      if (mTvConclusionContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      AlignTextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass; any other root type throws
      // ClassCastException here.
      return new ItemChatConclusionTipLayoutBinding((RelativeLayout) rootView, mRllTitle,
          mTvConclusionContent, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
