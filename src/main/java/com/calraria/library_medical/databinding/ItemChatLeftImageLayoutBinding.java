/*
 * Gives typed access to the left-side chat image item layout: three image views and a date text
 * view beneath a RelativeLayout root. The inflate overloads build the tree and pass it to bind.
 * bind fetches the four views by id and either constructs the binding or throws a
 * NullPointerException with the first missing id's resource name.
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

public final class ItemChatLeftImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgLeftHeader;

  @NonNull
  public final ImageView mImgLeftHeaderPicture;

  @NonNull
  public final ImageView mImgLeftPicture;

  @NonNull
  public final TextView mTvDateTime;

  private ItemChatLeftImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgLeftHeader, @NonNull ImageView mImgLeftHeaderPicture,
      @NonNull ImageView mImgLeftPicture, @NonNull TextView mTvDateTime) {
    this.rootView = rootView;
    this.mImgLeftHeader = mImgLeftHeader;
    this.mImgLeftHeaderPicture = mImgLeftHeaderPicture;
    this.mImgLeftPicture = mImgLeftPicture;
    this.mTvDateTime = mTvDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forbidding attachment lets the root take parent-based layout
    // parameters. It also keeps the return value as the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_chat_left_image_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftImageLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups go header image, header picture, picture, then date text. The first null leaves id
    // on that entry, so a layout missing the last two reports mImgLeftPicture.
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

      id = R.id.mImgLeftPicture;
      ImageView mImgLeftPicture = rootView.findViewById(id);
      if (mImgLeftPicture == null) {
        break missingId;
      }

      id = R.id.mTvDateTime;
      TextView mTvDateTime = rootView.findViewById(id);
      if (mTvDateTime == null) {
        break missingId;
      }

      // The constructor is private, so this line, and the inflate paths that lead to it, are the
      // only way to get an instance.
      return new ItemChatLeftImageLayoutBinding((RelativeLayout) rootView, mImgLeftHeader,
          mImgLeftHeaderPicture, mImgLeftPicture, mTvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
