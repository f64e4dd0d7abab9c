/*
 * Binds the item_chat_right_image_layout resource to four typed child references under a
 * RelativeLayout root. inflate creates the views and defers to bind, which checks each id in turn
 * and only then builds the instance, throwing on the first absent view. Three of the four children
 * are ImageViews and one is a TextView.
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

public final class ItemChatRightImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgRightHeader;

  @NonNull
  public final ImageView mImgRightHeaderPicture;

  @NonNull
  public final ImageView mImgRightPicture;

  @NonNull
  public final TextView mTvDateTime;

  private ItemChatRightImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgRightHeader, @NonNull ImageView mImgRightHeaderPicture,
      @NonNull ImageView mImgRightPicture, @NonNull TextView mTvDateTime) {
    this.rootView = rootView;
    this.mImgRightHeader = mImgRightHeader;
    this.mImgRightHeaderPicture = mImgRightHeaderPicture;
    this.mImgRightPicture = mImgRightPicture;
    this.mTvDateTime = mTvDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no LayoutParams are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; parent, when given, only shapes its
    // layout params until the manual addView below.
    View root = inflater.inflate(R.layout.item_chat_right_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom, so when several views are missing the exception names the
    // earliest, for example mImgRightHeader before mTvDateTime.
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

      id = R.id.mImgRightPicture;
      ImageView mImgRightPicture = rootView.findViewById(id);
      if (mImgRightPicture == null) {
        break missingId;
      }

      id = R.id.mTvDateTime;
      TextView mTvDateTime = rootView.findViewById(id);
      if (mTvDateTime == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root class combined with
      // a missing child reports the missing child first.
      return new ItemChatRightImageLayoutBinding((RelativeLayout) rootView, mImgRightHeader,
          mImgRightHeaderPicture, mImgRightPicture, mTvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
