/*
 * Binds the left-side patient card of the chat layout. Its RelativeLayout root holds nine child
 * views: two header images, a RecyclerView, five text views and a ConstraintLayout container.
 * inflate creates the tree and routes it through bind, which must find every one of the nine ids
 * before it calls the private constructor. Any missing id stops the lookups and raises a
 * NullPointerException with that id's resource name, so callers never see a partly filled binding.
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

public final class ItemChatLeftPatientLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgLeftHeader;

  @NonNull
  public final ImageView mImgLeftHeaderPicture;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRvPicture;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvDateTimeLeft;

  @NonNull
  public final TextView mTvDescribe;

  @NonNull
  public final TextView mTvGender;

  /**
   * Holds a ConstraintLayout. The view with this id must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mTvLeftContent;

  @NonNull
  public final TextView mTvPatientName;

  private ItemChatLeftPatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgLeftHeader, @NonNull ImageView mImgLeftHeaderPicture,
      @NonNull RecyclerView mRvPicture, @NonNull TextView mTvAge, @NonNull TextView mTvDateTimeLeft,
      @NonNull TextView mTvDescribe, @NonNull TextView mTvGender,
      @NonNull ConstraintLayout mTvLeftContent, @NonNull TextView mTvPatientName) {
    this.rootView = rootView;
    this.mImgLeftHeader = mImgLeftHeader;
    this.mImgLeftHeaderPicture = mImgLeftHeaderPicture;
    this.mRvPicture = mRvPicture;
    this.mTvAge = mTvAge;
    this.mTvDateTimeLeft = mTvDateTimeLeft;
    this.mTvDescribe = mTvDescribe;
    this.mTvGender = mTvGender;
    this.mTvLeftContent = mTvLeftContent;
    this.mTvPatientName = mTvPatientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftPatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftPatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. When attachToParent is
    // true that root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_left_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftPatientLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Nine lookups run in this order: header image, header picture, RecyclerView, age, left date,
    // describe, gender, content container, patient name. If both mTvGender and mTvPatientName were
    // absent, id would stop at mTvGender and the message would name it.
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

      id = R.id.mRvPicture;
      RecyclerView mRvPicture = rootView.findViewById(id);
      if (mRvPicture == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = rootView.findViewById(id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvDateTimeLeft;
      TextView mTvDateTimeLeft = rootView.findViewById(id);
      if (mTvDateTimeLeft == null) {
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

      id = R.id.mTvLeftContent;
      ConstraintLayout mTvLeftContent = rootView.findViewById(id);
      if (mTvLeftContent == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires a RelativeLayout
      // root.
      return new ItemChatLeftPatientLayoutBinding((RelativeLayout) rootView, mImgLeftHeader,
          mImgLeftHeaderPicture, mRvPicture, mTvAge, mTvDateTimeLeft, mTvDescribe, mTvGender,
          mTvLeftContent, mTvPatientName);
    }
    // The name is resolved through the root's resources, so the message shows a readable
    // package:type/entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
