/*
 * Holds typed references to the views of the header_item_video_diagnose_room_layout layout, so
 * callers reach them without looking each one up again. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds twelve child views by id in a fixed order and passes
 * them, with the root, to the private constructor. All fields are final, so a binding refers to
 * one inflated tree, and every inflate call produces a new tree and a new binding.
 */
package com.calraria.video.databinding;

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
import com.calraria.video.R;

public final class HeaderItemVideoDiagnoseRoomLayoutBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the child that bind found under the R.id of the same name; bind
   * throws rather than leave any of them null.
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
   * bind assigns this from the generic findViewById, so if the element with this id is not a
   * ConstraintLayout, the implicit cast in bind throws ClassCastException.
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

  @NonNull
  public final View mViewBg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HeaderItemVideoDiagnoseRoomLayoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and comes back
   * unattached.
   */
  @NonNull
  public static HeaderItemVideoDiagnoseRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout params be resolved against it, while attachToRoot stays
   * false. The view is added by hand only when attachToParent is true, and then parent must be
   * non-null or addView throws NullPointerException. The root is added before bind runs, so a
   * failing bind leaves it attached.
   */
  @NonNull
  public static HeaderItemVideoDiagnoseRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_item_video_diagnose_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up under rootView in field order, and if several are missing only the first is
   * reported. For example, if both mTvAdmin and mTvFollow are absent, id still holds R.id.mTvAdmin
   * when the block is left.
   */
  @NonNull
  public static HeaderItemVideoDiagnoseRoomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      // Reached only when all twelve lookups succeeded.
      return new HeaderItemVideoDiagnoseRoomLayoutBinding((ConstraintLayout) rootView,
          mExpandableTv, mImgBg, mImgDoctorHeaderPicture, mLinearStar, mRvMainFun, mTvAdmin,
          mTvConsultText, mTvDoctorName, mTvFollow, mTvHospitalName, mTvNowConsult, mViewBg);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
