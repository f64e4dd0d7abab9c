/*
 * Turns the header_item_register_room_layout resource into typed references to twelve child views
 * under a ConstraintLayout root. inflate builds the tree and calls bind, and bind can also take a
 * root inflated elsewhere. bind looks up the children by id in the order the fields are declared
 * and constructs an instance only if all twelve are found. Otherwise it reports just the first id
 * it failed to find. The private constructor stores each reference once in a final public field.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.ExpandableTextView;
import com.calraria.service_registration.R;

public final class HeaderItemRegisterRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the generic findViewById, so a view with this id of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ExpandableTextView mExpandableTv;

  @NonNull
  public final ImageView mImgBg;

  @NonNull
  public final ImageView mImgDoctorHeaderPicture;

  @NonNull
  public final LinearLayout mLinearStar;

  /**
   * Typed as ConstraintLayout, so the view under R.id.mRvMainFun must be one or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mRvMainFun;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvConsultText;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvHospitalName;

  @NonNull
  public final TextView mTvNowConsult;

  /**
   * Typed as plain View; only View methods apply without a cast.
   */
  @NonNull
  public final View mViewBg;

  private HeaderItemRegisterRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView mExpandableTv, @NonNull ImageView mImgBg,
      @NonNull ImageView mImgDoctorHeaderPicture, @NonNull LinearLayout mLinearStar,
      @NonNull ConstraintLayout mRvMainFun, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvConsultText, @NonNull TextView mTvDoctorName,
      @NonNull TextView mTvFollow, @NonNull TextView mTvHospitalName,
      @NonNull TextView mTvNowConsult, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mExpandableTv = mExpandableTv;
    this.mImgBg = mImgBg;
    this.mImgDoctorHeaderPicture = mImgDoctorHeaderPicture;
    this.mLinearStar = mLinearStar;
    this.mRvMainFun = mRvMainFun;
    this.mTvAdmin = mTvAdmin;
    this.mTvConsultText = mTvConsultText;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvFollow = mTvFollow;
    this.mTvHospitalName = mTvHospitalName;
    this.mTvNowConsult = mTvNowConsult;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemRegisterRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemRegisterRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value would make inflate return
    // the parent and bind would then search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.header_item_register_room_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemRegisterRoomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run top to bottom, and id is overwritten before each one, so it holds the
    // lookup that broke out.
    missingId: {
      id = R.id.mExpandableTv;
      ExpandableTextView mExpandableTv = rootView.findViewById(id);
      if (mExpandableTv == null) {
        break missingId;
      }

      // For example, if mImgBg and mTvFollow are both missing, the break here ends the block and
      // mTvFollow is never searched, so only mImgBg is reported.
      id = R.id.mImgBg;
      ImageView mImgBg = rootView.findViewById(id);
      if (mImgBg == null) {
        break missingId;
      }

      id = R.id.mImgDoctorHeaderPicture;
      ImageView mImgDoctorHeaderPicture = rootView.findViewById(id);
      if (mImgDoctorHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mLinearStar;
      LinearLayout mLinearStar = rootView.findViewById(id);
      if (mLinearStar == null) {
        break missingId;
      }

      id = R.id.mRvMainFun;
      ConstraintLayout mRvMainFun = rootView.findViewById(id);
      if (mRvMainFun == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvConsultText;
      TextView mTvConsultText = rootView.findViewById(id);
      if (mTvConsultText == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = rootView.findViewById(id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvHospitalName;
      TextView mTvHospitalName = rootView.findViewById(id);
      if (mTvHospitalName == null) {
        break missingId;
      }

      id = R.id.mTvNowConsult;
      TextView mTvNowConsult = rootView.findViewById(id);
      if (mTvNowConsult == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HeaderItemRegisterRoomLayoutBinding((ConstraintLayout) rootView, mExpandableTv,
          mImgBg, mImgDoctorHeaderPicture, mLinearStar, mRvMainFun, mTvAdmin, mTvConsultText,
          mTvDoctorName, mTvFollow, mTvHospitalName, mTvNowConsult, mViewBg);
    }
    // The message is the fixed prefix plus the full resource name from getResourceName, for
    // example ending in id/mImgBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
