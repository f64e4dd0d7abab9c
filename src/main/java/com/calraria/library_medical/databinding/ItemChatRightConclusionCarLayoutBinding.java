/*
 * Holds typed references into the item_chat_right_conclusion_car_layout hierarchy: a
 * RelativeLayout root and eight children, among them a nested RelativeLayout and a bare View.
 * inflate produces the hierarchy and bind resolves each child by id, in declaration order, before
 * the private constructor stores them. A missing id stops bind at the first gap with a
 * NullPointerException naming it, so a returned binding has every field set.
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

public final class ItemChatRightConclusionCarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgRightHeader;

  @NonNull
  public final ImageView mImgRightHeaderPicture;

  @NonNull
  public final AlignTextView mTvContent;

  @NonNull
  public final TextView mTvDateTimeRight;

  /**
   * Despite the field name this is a RelativeLayout container, not a text view, so TextView
   * setters are not available on it.
   */
  @NonNull
  public final RelativeLayout mTvLeftContent;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View mViewLine;

  /**
   * Only reachable through bind, which calls it once all eight child lookups have returned
   * non-null views.
   */
  private ItemChatRightConclusionCarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgRightHeader, @NonNull ImageView mImgRightHeaderPicture,
      @NonNull AlignTextView mTvContent, @NonNull TextView mTvDateTimeRight,
      @NonNull RelativeLayout mTvLeftContent, @NonNull TextView mTvTip, @NonNull TextView mTvTitle,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mImgRightHeader = mImgRightHeader;
    this.mImgRightHeaderPicture = mImgRightHeaderPicture;
    this.mTvContent = mTvContent;
    this.mTvDateTimeRight = mTvDateTimeRight;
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
  public static ItemChatRightConclusionCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightConclusionCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the root's
    // layout_ attributes while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_chat_right_conclusion_car_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; addView runs before bind, so a bind failure leaves the view
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightConclusionCarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.mTvContent;
      AlignTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDateTimeRight;
      TextView mTvDateTimeRight = rootView.findViewById(id);
      if (mTvDateTimeRight == null) {
        break missingId;
      }

      // Found as a RelativeLayout; if the layout gives this id to another view class, the cast at
      // assignment throws ClassCastException.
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

      return new ItemChatRightConclusionCarLayoutBinding((RelativeLayout) rootView,
          mImgRightHeader, mImgRightHeaderPicture, mTvContent, mTvDateTimeRight, mTvLeftContent,
          mTvTip, mTvTitle, mViewLine);
    }
    // Example: with the first four views present but mTvLeftContent absent, id holds
    // R.id.mTvLeftContent when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
