/*
 * Binds the left-side conclusion card layout of the chat list. Its RelativeLayout root holds eight
 * child views: two header images, an AlignTextView body, three text views, a nested RelativeLayout
 * and a plain View. Both inflate methods produce the tree and call bind, which resolves the eight
 * ids in a fixed order and builds the binding only if all are present. A partly matching layout
 * never yields an object; it ends in a NullPointerException naming the first missing id.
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

public final class ItemChatLeftConclusionCarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgLeftHeader;

  @NonNull
  public final ImageView mImgLeftHeaderPicture;

  @NonNull
  public final AlignTextView mTvContent;

  @NonNull
  public final TextView mTvDateTimeLeft;

  /**
   * Holds a RelativeLayout. The view with this id in the layout must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mTvLeftContent;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed only as View, so this lookup accepts any view class.
   */
  @NonNull
  public final View mViewLine;

  private ItemChatLeftConclusionCarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgLeftHeader, @NonNull ImageView mImgLeftHeaderPicture,
      @NonNull AlignTextView mTvContent, @NonNull TextView mTvDateTimeLeft,
      @NonNull RelativeLayout mTvLeftContent, @NonNull TextView mTvTip, @NonNull TextView mTvTitle,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mImgLeftHeader = mImgLeftHeader;
    this.mImgLeftHeaderPicture = mImgLeftHeaderPicture;
    this.mTvContent = mTvContent;
    this.mTvDateTimeLeft = mTvDateTimeLeft;
    this.mTvLeftContent = mTvLeftContent;
    this.mTvTip = mTvTip;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftConclusionCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftConclusionCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_left_conclusion_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftConclusionCarLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Checks run in this order: mImgLeftHeader, mImgLeftHeaderPicture, mTvContent,
    // mTvDateTimeLeft, mTvLeftContent, mTvTip, mTvTitle, mViewLine. If a layout lacked only mTvTip
    // and mViewLine, the message would name mTvTip, the sixth lookup, and the later lookups would
    // not run.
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

      id = R.id.mTvContent;
      AlignTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDateTimeLeft;
      TextView mTvDateTimeLeft = rootView.findViewById(id);
      if (mTvDateTimeLeft == null) {
        break missingId;
      }

      id = R.id.mTvLeftContent;
      RelativeLayout mTvLeftContent = rootView.findViewById(id);
      if (mTvLeftContent == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // All eight lookups passed. The root is cast to RelativeLayout and the views go to the
      // constructor in the order of its parameters.
      return new ItemChatLeftConclusionCarLayoutBinding((RelativeLayout) rootView, mImgLeftHeader,
          mImgLeftHeaderPicture, mTvContent, mTvDateTimeLeft, mTvLeftContent, mTvTip, mTvTitle,
          mViewLine);
    }
    // getResourceName expands the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
