/*
 * Provides typed access to the item_chat_right_text_layout views: a RelativeLayout root, two
 * ImageViews, a TextView and an AlignTextView. Both inflate overloads reach bind, which resolves
 * each id and throws at the first missing one, so an instance exists only when all four children
 * are present.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ItemChatRightTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgRightHeader;

  @NonNull
  public final ImageView mImgRightHeaderPicture;

  @NonNull
  public final TextView mTvDateTime;

  /**
   * AlignTextView is required here; the lookup cast fails with ClassCastException if the layout
   * uses a plain TextView for this id.
   */
  @NonNull
  public final AlignTextView mTvRightContent;

  private ItemChatRightTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgRightHeader, @NonNull ImageView mImgRightHeaderPicture,
      @NonNull TextView mTvDateTime, @NonNull AlignTextView mTvRightContent) {
    this.rootView = rootView;
    this.mImgRightHeader = mImgRightHeader;
    this.mImgRightHeaderPicture = mImgRightHeaderPicture;
    this.mTvDateTime = mTvDateTime;
    this.mTvRightContent = mTvRightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned and handed to bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_right_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: when only mTvRightContent is absent, the first three lookups pass, id becomes
    // R.id.mTvRightContent, and the break skips the constructor.
    missingId: {
      id = R.id.mImgRightHeader;
      ImageView mImgRightHeader = rootView.findViewById(id);
      if (mImgRightHeader == null) {
        break missingId;
      }

      id = R.id.mImgRightHeaderPicture;
      ImageView mImgRightHeaderPicture = rootView.findViewById(id);
      if (mImgRightHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mTvDateTime;
      TextView mTvDateTime = rootView.findViewById(id);
      if (mTvDateTime == null) {
        break missingId;
      }

      id = R.id.mTvRightContent;
      AlignTextView mTvRightContent = rootView.findViewById(id);
      if (mTvRightContent == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only here, after every child was found.
      return new ItemChatRightTextLayoutBinding((RelativeLayout) rootView, mImgRightHeader,
          mImgRightHeaderPicture, mTvDateTime, mTvRightContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
