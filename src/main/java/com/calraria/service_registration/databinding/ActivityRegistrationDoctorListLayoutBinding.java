/*
 * Binds the views of the activity_registration_doctor_list_layout resource into an object with
 * typed, final fields. The fields cover the ConstraintLayout root and seven views found under it
 * by id, among them an EditText, a RecyclerView and a DepartmentScreeningView. Both inflate
 * overloads lead to bind, which checks every lookup and either builds the object or throws, naming
 * the first view it could not find.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.baselibrary.view.department.DepartmentScreeningView;
import com.calraria.service_registration.R;

public final class ActivityRegistrationDoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEditSearchContent;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final ImageView mImgSearchIcon;

  @NonNull
  public final DepartmentScreeningView mRegisterDepartmentView;

  @NonNull
  public final RecyclerView mRvConsultDoctor;

  @NonNull
  public final View mViewSearchBar;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so the only instances come from bind, after each of the seven lookups has returned a
   * view.
   */
  private ActivityRegistrationDoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEditSearchContent, @NonNull ImageView mImgBack,
      @NonNull ImageView mImgSearchIcon,
      @NonNull DepartmentScreeningView mRegisterDepartmentView,
      @NonNull RecyclerView mRvConsultDoctor, @NonNull View mViewSearchBar,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mEditSearchContent = mEditSearchContent;
    this.mImgBack = mImgBack;
    this.mImgSearchIcon = mImgSearchIcon;
    this.mRegisterDepartmentView = mRegisterDepartmentView;
    this.mRvConsultDoctor = mRvConsultDoctor;
    this.mViewSearchBar = mViewSearchBar;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationDoctorListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so layout_
    // attributes on the root element are ignored and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationDoctorListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach; when attachToParent is true, addView below does it,
    // and a null parent then throws a NullPointerException before bind is reached.
    View root = inflater.inflate(R.layout.activity_registration_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationDoctorListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out with id still naming that view, so only it is reported; for
    // example, if mImgBack and mRvConsultDoctor are both absent, the message names mImgBack.
    missingId: {
      id = R.id.mEditSearchContent;
      EditText mEditSearchContent = rootView.findViewById(id);
      if (mEditSearchContent == null) {
        break missingId;
      }

      id = R.id.mImgBack;
      ImageView mImgBack = rootView.findViewById(id);
      if (mImgBack == null) {
        break missingId;
      }

      id = R.id.mImgSearchIcon;
      ImageView mImgSearchIcon = rootView.findViewById(id);
      if (mImgSearchIcon == null) {
        break missingId;
      }

      id = R.id.mRegisterDepartmentView;
      // findViewById's return type is inferred from this assignment, so a view with this id that
      // is not a DepartmentScreeningView throws ClassCastException here instead of yielding null.
      DepartmentScreeningView mRegisterDepartmentView = rootView.findViewById(id);
      if (mRegisterDepartmentView == null) {
        break missingId;
      }

      id = R.id.mRvConsultDoctor;
      RecyclerView mRvConsultDoctor = rootView.findViewById(id);
      if (mRvConsultDoctor == null) {
        break missingId;
      }

      id = R.id.mViewSearchBar;
      View mViewSearchBar = rootView.findViewById(id);
      if (mViewSearchBar == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws ClassCastException,
      // even though every child lookup succeeded.
      return new ActivityRegistrationDoctorListLayoutBinding((ConstraintLayout) rootView,
          mEditSearchContent, mImgBack, mImgSearchIcon, mRegisterDepartmentView, mRvConsultDoctor,
          mViewSearchBar, mViewStatus);
    }
    // getResourceName converts the recorded int id to the view's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
