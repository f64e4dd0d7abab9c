/*
 * Gives typed access to the views of the activity_video_diagnose_doctor_list_layout layout, rooted
 * at a ConstraintLayout. Control always ends in bind, whether entered through an inflate overload
 * or directly. bind finds seven child views in order and builds the binding only when none is
 * missing; otherwise it throws a NullPointerException that names the first absent id.
 */
package com.calraria.video.databinding;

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
import com.calraria.video.R;

public final class ActivityVideoDiagnoseDoctorListLayoutBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot.
   */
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
   * Private, so only bind constructs an instance, after all seven lookups pass.
   */
  private ActivityVideoDiagnoseDoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Delegates with a null parent and attachToParent false, so nothing is attached.
   */
  @NonNull
  public static ActivityVideoDiagnoseDoctorListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDiagnoseDoctorListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching.
    // addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_video_diagnose_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that contains all seven ids and is itself a ConstraintLayout.
   */
  @NonNull
  public static ActivityVideoDiagnoseDoctorListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup, so after a break it identifies exactly the
    // missing view. With mImgSearchIcon absent, the error names R.id.mImgSearchIcon and no later
    // ids are searched.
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

      // The cast fails with ClassCastException if the root is another view type.
      return new ActivityVideoDiagnoseDoctorListLayoutBinding((ConstraintLayout) rootView,
          mEditSearchContent, mImgBack, mImgSearchIcon, mRegisterDepartmentView, mRvConsultDoctor,
          mViewSearchBar, mViewStatus);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
