/*
 * Binds the consult doctor list screen: a department filter view, a search field with back and
 * search icons, a search bar view, a doctor RecyclerView and a status view, under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which resolves the seven
 * children in field order. bind either returns a fully populated instance or throws naming the
 * first child it could not find, so callers never see a partly bound object.
 */
package com.calraria.service_consult.databinding;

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
import com.calraria.service_consult.R;

public final class ActivityConsultDoctorListLayoutBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; bind casts it to ConstraintLayout when building the instance.
     */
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
     * Reachable only from bind. The two ImageView parameters are adjacent and share a type, so
     * their order must match the call in bind.
     */
    private ActivityConsultDoctorListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull DepartmentScreeningView mDepartmentView,
            @NonNull EditText mEditSearchContent, @NonNull ImageView mImgBack,
            @NonNull ImageView mImgSearchIcon, @NonNull RecyclerView mRvConsultDoctor,
            @NonNull View mViewSearchBar, @NonNull ViewStatus mViewStatus) {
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
    public static ActivityConsultDoctorListLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root element are ignored until the view
        // is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsultDoctorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root and not the parent;
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_consult_doctor_list_layout, parent, false);
        if (attachToParent) {
            // This dereferences parent, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsultDoctorListLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id so it can be named in the exception.
        int id;
        missingId: {
            id = R.id.mDepartmentView;
            // findViewById searches rootView and its descendants depth-first and returns the first
            // match, so if this id occurs twice in the tree, the first one in traversal order is
            // bound.
            DepartmentScreeningView mDepartmentView = (DepartmentScreeningView) rootView.findViewById(id);
            if (mDepartmentView == null) {
                break missingId;
            }

            id = R.id.mEditSearchContent;
            EditText mEditSearchContent = (EditText) rootView.findViewById(id);
            if (mEditSearchContent == null) {
                break missingId;
            }

            id = R.id.mImgBack;
            ImageView mImgBack = (ImageView) rootView.findViewById(id);
            if (mImgBack == null) {
                break missingId;
            }

            id = R.id.mImgSearchIcon;
            ImageView mImgSearchIcon = (ImageView) rootView.findViewById(id);
            if (mImgSearchIcon == null) {
                break missingId;
            }

            id = R.id.mRvConsultDoctor;
            RecyclerView mRvConsultDoctor = (RecyclerView) rootView.findViewById(id);
            if (mRvConsultDoctor == null) {
                break missingId;
            }

            id = R.id.mViewSearchBar;
            // Stored as a plain View without a cast, so any view type under this id is accepted.
            View mViewSearchBar = rootView.findViewById(id);
            if (mViewSearchBar == null) {
                break missingId;
            }

            id = R.id.mViewStatus;
            ViewStatus mViewStatus = (ViewStatus) rootView.findViewById(id);
            if (mViewStatus == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root cast throws ClassCastException
            // if the top element of the layout is not a ConstraintLayout.
            return new ActivityConsultDoctorListLayoutBinding((ConstraintLayout) rootView,
                    mDepartmentView, mEditSearchContent, mImgBack, mImgSearchIcon,
                    mRvConsultDoctor, mViewSearchBar, mViewStatus);
        }
        // id still holds the value set just before the failing lookup. For example, a layout
        // lacking mRvConsultDoctor passes four checks and then reports a name ending in
        // "id/mRvConsultDoctor".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
