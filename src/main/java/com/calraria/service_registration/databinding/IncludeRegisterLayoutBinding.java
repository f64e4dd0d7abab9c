/*
 * Binds the register layout's six children under a LinearLayout root: two ImageViews, two
 * RelativeLayouts and two TextViews. Callers either call inflate, which loads the layout and
 * passes its root to bind, or call bind on an existing root. bind checks each id in field order
 * and constructs the binding only when all six are present. On the first absent id it throws,
 * naming that id, so no partially filled binding is ever returned.
 */
package com.calraria.service_registration.databinding;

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

import com.calraria.service_registration.R;

public final class IncludeRegisterLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts rootView to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImgRightDate;

  @NonNull
  public final ImageView mImgRightPerson;

  /**
   * Both container fields are typed RelativeLayout, so if the layout changes either one to another
   * container type, bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final RelativeLayout mRllPatientsDate;

  @NonNull
  public final RelativeLayout mRllPatientsPerson;

  @NonNull
  public final TextView mTvPatientDate;

  @NonNull
  public final TextView mTvPatientName;

  private IncludeRegisterLayoutBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static IncludeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.include_register_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Checks run images, then containers, then texts, and the exception follows that order: if
    // both mImgRightDate and mTvPatientName were missing, only mImgRightDate would be named.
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

      // Reached only when all six views were found; the cast throws if the root is not a
      // LinearLayout.
      return new IncludeRegisterLayoutBinding((LinearLayout) rootView, mImgRightDate,
          mImgRightPerson, mRllPatientsDate, mRllPatientsPerson, mTvPatientDate, mTvPatientName);
    }
    // Turns the numeric id into a name such as com.calraria.service_registration:id/mImgRightDate
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
