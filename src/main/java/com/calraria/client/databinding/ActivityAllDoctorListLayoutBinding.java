/*
 * Binds the activity_all_doctor_list_layout resource: seven child views, including a
 * DepartmentScreeningView, an EditText and a RecyclerView, become final typed fields of an
 * instance with a ConstraintLayout root. A caller gets an instance from inflate, which inflates
 * the layout and may add it to a parent, or from bind on a root it already has. Both inflate
 * overloads finish by calling bind. bind is the only place the fields are resolved, and it either
 * fills all seven or throws.
 */
package com.calraria.client.databinding;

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
import com.calraria.client.R;

public final class ActivityAllDoctorListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DepartmentScreeningView mDepartmentView;

  @NonNull
  public final EditText mEditSearchContent;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final ImageView mImgSearchIcon;

  @NonNull
  public final RecyclerView mRvConsultDoctor;

  @NonNull
  public final View mViewSearchBar;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private and called only from bind, with arguments in field order. mImgBack and mImgSearchIcon
   * share a type, so exchanging them in the call would compile and bind each field to the other's
   * view.
   */
  private ActivityAllDoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DepartmentScreeningView mDepartmentView, @NonNull EditText mEditSearchContent,
      @NonNull ImageView mImgBack, @NonNull ImageView mImgSearchIcon,
      @NonNull RecyclerView mRvConsultDoctor, @NonNull View mViewSearchBar,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mDepartmentView = mDepartmentView;
    this.mEditSearchContent = mEditSearchContent;
    this.mImgBack = mImgBack;
    this.mImgSearchIcon = mImgSearchIcon;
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
  public static ActivityAllDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind and getRoot
    // expect. Any attaching follows separately.
    View root = inflater.inflate(R.layout.activity_all_doctor_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDoctorListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. If both mImgBack and mViewStatus were
    // missing, the error would name only mImgBack, the third id tried.
    missingId: {
      id = R.id.mDepartmentView;
      DepartmentScreeningView mDepartmentView = rootView.findViewById(id);
      if (mDepartmentView == null) {
        break missingId;
      }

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

      id = R.id.mRvConsultDoctor;
      // Only the reference is taken; no adapter or layout manager is set here.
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

      // Reached only when all seven lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAllDoctorListLayoutBinding((ConstraintLayout) rootView, mDepartmentView,
          mEditSearchContent, mImgBack, mImgSearchIcon, mRvConsultDoctor, mViewSearchBar,
          mViewStatus);
    }
    // id still holds the last value assigned before the break, which is the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
