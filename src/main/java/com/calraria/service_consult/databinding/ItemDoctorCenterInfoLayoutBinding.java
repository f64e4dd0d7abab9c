/*
 * Binds item_doctor_center_info_layout to nine child views under a ConstraintLayout root,
 * including an ExpandableTextView from the base library and a nested ConstraintLayout held as
 * mRvMainFun. inflate reads the layout and passes its root to bind, which resolves each id in
 * declaration order. bind stops at the first id it cannot find and throws a NullPointerException
 * carrying that id's resource name. bind is the only caller of the private constructor, so all
 * public fields refer to views inside the bound root and stay fixed for the life of the binding.
 */
package com.calraria.service_consult.databinding;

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
import com.calraria.service_consult.R;

public final class ItemDoctorCenterInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView mExpandableTv;

  @NonNull
  public final ImageView mImgBg;

  @NonNull
  public final ImageView mImgDoctorHeaderPicture;

  @NonNull
  public final LinearLayout mLinearStar;

  /**
   * Typed as ConstraintLayout; bind requires the view with this id to be a ConstraintLayout or a
   * subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mRvMainFun;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvHospitalName;

  private ItemDoctorCenterInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView mExpandableTv, @NonNull ImageView mImgBg,
      @NonNull ImageView mImgDoctorHeaderPicture, @NonNull LinearLayout mLinearStar,
      @NonNull ConstraintLayout mRvMainFun, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvDoctorName, @NonNull TextView mTvFollow,
      @NonNull TextView mTvHospitalName) {
    this.rootView = rootView;
    this.mExpandableTv = mExpandableTv;
    this.mImgBg = mImgBg;
    this.mImgDoctorHeaderPicture = mImgDoctorHeaderPicture;
    this.mLinearStar = mLinearStar;
    this.mRvMainFun = mRvMainFun;
    this.mTvAdmin = mTvAdmin;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvFollow = mTvFollow;
    this.mTvHospitalName = mTvHospitalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCenterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCenterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters; attaching happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doctor_center_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCenterInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ExpandableTextView is looked up first, so if it and mTvFollow are both absent, the
      // error names mExpandableTv.
      id = R.id.mExpandableTv;
      ExpandableTextView mExpandableTv = rootView.findViewById(id);
      if (mExpandableTv == null) {
        break missingId;
      }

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

      // Casts the root; calling bind on a view that is not a ConstraintLayout throws
      // ClassCastException only after all nine lookups succeed.
      return new ItemDoctorCenterInfoLayoutBinding((ConstraintLayout) rootView, mExpandableTv,
          mImgBg, mImgDoctorHeaderPicture, mLinearStar, mRvMainFun, mTvAdmin, mTvDoctorName,
          mTvFollow, mTvHospitalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
