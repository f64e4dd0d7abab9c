/*
 * Wraps the item_chat_recommend_doctor_layout hierarchy, exposing its RelativeLayout root and
 * eight child views: three ImageViews, four TextViews and one AlignTextView. A caller either
 * inflates the layout through one of the two inflate methods or hands an existing root to bind;
 * both routes run the same id lookups and produce an instance only through the private
 * constructor. The object keeps no state beyond these view references.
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

public final class ItemChatRecommendDoctorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgHeader;

  @NonNull
  public final ImageView mImgLeftHeader;

  @NonNull
  public final ImageView mImgLeftHeaderPicture;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvDoctorName;

  /**
   * Declared as AlignTextView, so the view with this id must be that class or a subclass; a plain
   * TextView under this id fails in bind.
   */
  @NonNull
  public final AlignTextView mTvHospital;

  @NonNull
  public final TextView mTvNowSubscribe;

  @NonNull
  public final TextView mTvTitle;

  private ItemChatRecommendDoctorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgHeader, @NonNull ImageView mImgLeftHeader,
      @NonNull ImageView mImgLeftHeaderPicture, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvDoctorName, @NonNull AlignTextView mTvHospital,
      @NonNull TextView mTvNowSubscribe, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mImgHeader = mImgHeader;
    this.mImgLeftHeader = mImgLeftHeader;
    this.mImgLeftHeaderPicture = mImgLeftHeaderPicture;
    this.mTvAdmin = mTvAdmin;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvHospital = mTvHospital;
    this.mTvNowSubscribe = mTvNowSubscribe;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecommendDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, and its layout_ attributes get
    // no parent LayoutParams to fill.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root rather than parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.item_chat_recommend_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendDoctorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mImgHeader;
      ImageView mImgHeader = rootView.findViewById(id);
      if (mImgHeader == null) {
        break missingId;
      }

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

      // Example: with mImgHeader, mImgLeftHeader and mImgLeftHeaderPicture present but mTvAdmin
      // absent, the block is left here with id set to R.id.mTvAdmin, and the later lookups never
      // run.
      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvHospital;
      // The assignment casts findViewById's result to AlignTextView; a view of another class under
      // this id raises ClassCastException instead of the missing-view exception below.
      AlignTextView mTvHospital = rootView.findViewById(id);
      if (mTvHospital == null) {
        break missingId;
      }

      id = R.id.mTvNowSubscribe;
      TextView mTvNowSubscribe = rootView.findViewById(id);
      if (mTvNowSubscribe == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemChatRecommendDoctorLayoutBinding((RelativeLayout) rootView, mImgHeader,
          mImgLeftHeader, mImgLeftHeaderPicture, mTvAdmin, mTvDoctorName, mTvHospital,
          mTvNowSubscribe, mTvTitle);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
