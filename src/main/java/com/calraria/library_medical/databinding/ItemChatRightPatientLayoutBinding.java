/*
 * Wraps the item_chat_right_patient_layout hierarchy with typed references to nine child views
 * under a RelativeLayout root, including a RecyclerView and a nested ConstraintLayout. The inflate
 * overloads create the views and hand the root to bind, which resolves every id in a fixed order
 * before the private constructor stores the results, throwing on the first one absent. The binding
 * only locates views; it sets no content and does not configure the RecyclerView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

public final class ItemChatRightPatientLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgRightHeader;

  @NonNull
  public final ImageView mImgRightHeaderPicture;

  /**
   * Only the reference is held here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView mRvPicture;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvDateTimeRight;

  @NonNull
  public final TextView mTvDescribe;

  @NonNull
  public final TextView mTvGender;

  @NonNull
  public final TextView mTvPatientName;

  /**
   * A ConstraintLayout container despite the field name, so it offers layout behaviour rather than
   * text methods.
   */
  @NonNull
  public final ConstraintLayout mTvRightContent;

  /**
   * Private; bind is its only caller, and bind reaches it only after every lookup returned
   * non-null.
   */
  private ItemChatRightPatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgRightHeader, @NonNull ImageView mImgRightHeaderPicture,
      @NonNull RecyclerView mRvPicture, @NonNull TextView mTvAge,
      @NonNull TextView mTvDateTimeRight, @NonNull TextView mTvDescribe,
      @NonNull TextView mTvGender, @NonNull TextView mTvPatientName,
      @NonNull ConstraintLayout mTvRightContent) {
    this.rootView = rootView;
    this.mImgRightHeader = mImgRightHeader;
    this.mImgRightHeaderPicture = mImgRightHeaderPicture;
    this.mRvPicture = mRvPicture;
    this.mTvAge = mTvAge;
    this.mTvDateTimeRight = mTvDateTimeRight;
    this.mTvDescribe = mTvDescribe;
    this.mTvGender = mTvGender;
    this.mTvPatientName = mTvPatientName;
    this.mTvRightContent = mTvRightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it instead of parent; LayoutParams still
    // come from parent when one is given.
    View root = inflater.inflate(R.layout.item_chat_right_patient_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightPatientLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.mRvPicture;
      // The assignment casts the found view to RecyclerView, so an id on a different class throws
      // ClassCastException, not the missing-view exception.
      RecyclerView mRvPicture = rootView.findViewById(id);
      if (mRvPicture == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = rootView.findViewById(id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvDateTimeRight;
      TextView mTvDateTimeRight = rootView.findViewById(id);
      if (mTvDateTimeRight == null) {
        break missingId;
      }

      id = R.id.mTvDescribe;
      TextView mTvDescribe = rootView.findViewById(id);
      if (mTvDescribe == null) {
        break missingId;
      }

      id = R.id.mTvGender;
      TextView mTvGender = rootView.findViewById(id);
      if (mTvGender == null) {
        break missingId;
      }

      // Example: if the first seven lookups succeed and mTvPatientName is absent, id is
      // R.id.mTvPatientName when the block is left and mTvRightContent is never looked up.
      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      id = R.id.mTvRightContent;
      ConstraintLayout mTvRightContent = rootView.findViewById(id);
      if (mTvRightContent == null) {
        break missingId;
      }

      return new ItemChatRightPatientLayoutBinding((RelativeLayout) rootView, mImgRightHeader,
          mImgRightHeaderPicture, mRvPicture, mTvAge, mTvDateTimeRight, mTvDescribe, mTvGender,
          mTvPatientName, mTvRightContent);
    }
    // getResourceName renders the id as package:type/entry, giving a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
