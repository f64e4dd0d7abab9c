/*
 * Holds typed references to the ImageView, TextView and plain View of
 * item_doctor_service_fun_layout, under its ConstraintLayout root. inflate builds the tree and
 * passes the root to bind. bind finds the three ids in turn and either returns a holder or throws
 * a NullPointerException naming the first missing id. The fields are final, so a holder stays tied
 * to the one tree it was bound from.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class ItemDoctorServiceFunLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgRegisterIcon;

  @NonNull
  public final TextView mTvRegisterText;

  /**
   * Typed only as View, so a widget of any class with this id passes the lookup.
   */
  @NonNull
  public final View mViewRegisterBg;

  private ItemDoctorServiceFunLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgRegisterIcon, @NonNull TextView mTvRegisterText,
      @NonNull View mViewRegisterBg) {
    this.rootView = rootView;
    this.mImgRegisterIcon = mImgRegisterIcon;
    this.mTvRegisterText = mTvRegisterText;
    this.mViewRegisterBg = mViewRegisterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorServiceFunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorServiceFunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind. Attaching happens
    // below, and only when asked; a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_doctor_service_fun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorServiceFunLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Worked case: if mImgRegisterIcon and mTvRegisterText resolve but mViewRegisterBg does not,
    // the third check breaks out with id still R.id.mViewRegisterBg. The thrown message then names
    // that id.
    missingId: {
      id = R.id.mImgRegisterIcon;
      ImageView mImgRegisterIcon = rootView.findViewById(id);
      if (mImgRegisterIcon == null) {
        break missingId;
      }

      id = R.id.mTvRegisterText;
      TextView mTvRegisterText = rootView.findViewById(id);
      if (mTvRegisterText == null) {
        break missingId;
      }

      id = R.id.mViewRegisterBg;
      View mViewRegisterBg = rootView.findViewById(id);
      if (mViewRegisterBg == null) {
        break missingId;
      }

      return new ItemDoctorServiceFunLayoutBinding((ConstraintLayout) rootView, mImgRegisterIcon,
          mTvRegisterText, mViewRegisterBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
