/*
 * Binds the include_video_layout layout, whose LinearLayout root holds two RelativeLayouts, two
 * ImageViews and two TextViews. Inflation builds the tree and hands the root to bind. bind
 * resolves the six children by id in field order and passes them to the private constructor, or
 * throws naming the first id it cannot find. Fields are final, so the binding stays tied to one
 * inflated tree.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class IncludeVideoLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts to LinearLayout, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child bind found under the R.id of the same name; a constructed
   * binding never holds a null one.
   */
  @NonNull
  public final ImageView mImgRightDate;

  @NonNull
  public final ImageView mImgRightPerson;

  /**
   * bind assigns this from the generic findViewById, so a non-RelativeLayout element with this id
   * makes the cast throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout mRllPatientsDate;

  @NonNull
  public final RelativeLayout mRllPatientsPerson;

  @NonNull
  public final TextView mTvPatientDate;

  @NonNull
  public final TextView mTvPatientName;

  /**
   * Private, so instances come only through bind after all six views have been checked.
   */
  private IncludeVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mImgRightDate, @NonNull ImageView mImgRightPerson,
      @NonNull RelativeLayout mRllPatientsDate, @NonNull RelativeLayout mRllPatientsPerson,
      @NonNull TextView mTvPatientDate, @NonNull TextView mTvPatientName) {
    this.rootView = rootView;
    this.mImgRightDate = mImgRightDate;
    this.mImgRightPerson = mImgRightPerson;
    this.mRllPatientsDate = mRllPatientsDate;
    this.mRllPatientsPerson = mRllPatientsPerson;
    this.mTvPatientDate = mTvPatientDate;
    this.mTvPatientName = mTvPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, returning a detached root without parent-derived layout params.
   */
  @NonNull
  public static IncludeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent resolves layout params only, since attachToRoot is false. addView runs when
   * attachToParent is true and needs a non-null parent. It runs before bind, so a failing bind
   * leaves the root attached.
   */
  @NonNull
  public static IncludeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookup order fixes which id is reported. If mRllPatientsPerson and mTvPatientName are both
    // absent, id still holds R.id.mRllPatientsPerson when the block is left.
    missingId: {
      id = R.id.mImgRightDate;
      ImageView mImgRightDate = rootView.findViewById(id);
      if (mImgRightDate == null) {
        break missingId;
      }

      id = R.id.mImgRightPerson;
      ImageView mImgRightPerson = rootView.findViewById(id);
      if (mImgRightPerson == null) {
        break missingId;
      }

      id = R.id.mRllPatientsDate;
      RelativeLayout mRllPatientsDate = rootView.findViewById(id);
      if (mRllPatientsDate == null) {
        break missingId;
      }

      id = R.id.mRllPatientsPerson;
      RelativeLayout mRllPatientsPerson = rootView.findViewById(id);
      if (mRllPatientsPerson == null) {
        break missingId;
      }

      id = R.id.mTvPatientDate;
      TextView mTvPatientDate = rootView.findViewById(id);
      if (mTvPatientDate == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      return new IncludeVideoLayoutBinding((LinearLayout) rootView, mImgRightDate, mImgRightPerson,
          mRllPatientsDate, mRllPatientsPerson, mTvPatientDate, mTvPatientName);
    }
    // Converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
