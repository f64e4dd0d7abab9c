/*
 * Turns the item_chat_left_text_layout resource into an object holding typed references to its
 * root and four child views, so callers look each view up once. Both inflate overloads end in
 * bind, which searches the hierarchy by id in a fixed order and calls the private constructor only
 * when every view is found; otherwise it throws. All references are final, set once, and non-null
 * once an instance exists.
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

public final class ItemChatLeftTextLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgLeftHeader;

  @NonNull
  public final ImageView mImgLeftHeaderPicture;

  @NonNull
  public final TextView mTvDateTime;

  @NonNull
  public final AlignTextView mTvLeftContent;

  private ItemChatLeftTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgLeftHeader, @NonNull ImageView mImgLeftHeaderPicture,
      @NonNull TextView mTvDateTime, @NonNull AlignTextView mTvLeftContent) {
    this.rootView = rootView;
    this.mImgLeftHeader = mImgLeftHeader;
    this.mImgLeftHeaderPicture = mImgLeftHeaderPicture;
    this.mTvDateTime = mTvDateTime;
    this.mTvLeftContent = mTvLeftContent;
  }

  /**
   * Returns the root narrowed from View, so callers can use RelativeLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, while parent
    // still supplies layout params; attaching happens by hand, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_left_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mImgLeftHeader;
      ImageView mImgLeftHeader = rootView.findViewById(id);
      if (mImgLeftHeader == null) {
        break missingId;
      }

      id = R.id.mImgLeftHeaderPicture;
      ImageView mImgLeftHeaderPicture = rootView.findViewById(id);
      if (mImgLeftHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mTvDateTime;
      TextView mTvDateTime = rootView.findViewById(id);
      if (mTvDateTime == null) {
        break missingId;
      }

      id = R.id.mTvLeftContent;
      AlignTextView mTvLeftContent = rootView.findViewById(id);
      if (mTvLeftContent == null) {
        break missingId;
      }

      return new ItemChatLeftTextLayoutBinding((RelativeLayout) rootView, mImgLeftHeader,
          mImgLeftHeaderPicture, mTvDateTime, mTvLeftContent);
    }
    // Example: if both images are found but mTvDateTime is absent, id still equals
    // R.id.mTvDateTime here, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
