/*
 * Binds the doctor center screen, whose ConstraintLayout root contains two nested
 * ConstraintLayouts, a RecyclerView, a title bar, a text view and a status view. Inflation through
 * either inflate overload ends in bind, which checks all six children in field order before
 * constructing the object. After that the fields stay fixed for the life of the instance, so
 * repeated access needs no further view lookups.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_consult.R;

public final class ActivityDoctorCenterLayoutBinding implements ViewBinding {
    /**
     * The same view that bind received; getRoot returns it for use as screen content.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout mConstraintCall;
    @NonNull
    public final ConstraintLayout mConstraintNowConsult;
    @NonNull
    public final RecyclerView mRvDoctorCenter;
    @NonNull
    public final TitleView mTitleView;
    @NonNull
    public final TextView mTvNowConsult;
    @NonNull
    public final ViewStatus mViewStatus;

    /**
     * mConstraintCall and mConstraintNowConsult share a type, so swapping their arguments in the
     * call from bind would compile but bind each field to the other view.
     */
    private ActivityDoctorCenterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mConstraintCall,
            @NonNull ConstraintLayout mConstraintNowConsult,
            @NonNull RecyclerView mRvDoctorCenter, @NonNull TitleView mTitleView,
            @NonNull TextView mTvNowConsult, @NonNull ViewStatus mViewStatus) {
        this.rootView = rootView;
        this.mConstraintCall = mConstraintCall;
        this.mConstraintNowConsult = mConstraintNowConsult;
        this.mRvDoctorCenter = mRvDoctorCenter;
        this.mTitleView = mTitleView;
        this.mTvNowConsult = mTvNowConsult;
        this.mViewStatus = mViewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are discarded; pass a parent through the
        // other overload if they are needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind expects, while a
        // non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_doctor_center_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorCenterLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id so it can be named in the exception.
        int id;
        missingId: {
            id = R.id.mConstraintCall;
            // This nested ConstraintLayout is separate from the root: the root cast happens only
            // at construction and applies to rootView, not to the children found here.
            ConstraintLayout mConstraintCall = (ConstraintLayout) rootView.findViewById(id);
            if (mConstraintCall == null) {
                break missingId;
            }

            id = R.id.mConstraintNowConsult;
            ConstraintLayout mConstraintNowConsult = (ConstraintLayout) rootView.findViewById(id);
            if (mConstraintNowConsult == null) {
                break missingId;
            }

            id = R.id.mRvDoctorCenter;
            RecyclerView mRvDoctorCenter = (RecyclerView) rootView.findViewById(id);
            if (mRvDoctorCenter == null) {
                break missingId;
            }

            id = R.id.mTitleView;
            TitleView mTitleView = (TitleView) rootView.findViewById(id);
            if (mTitleView == null) {
                break missingId;
            }

            id = R.id.mTvNowConsult;
            TextView mTvNowConsult = (TextView) rootView.findViewById(id);
            if (mTvNowConsult == null) {
                break missingId;
            }

            id = R.id.mViewStatus;
            ViewStatus mViewStatus = (ViewStatus) rootView.findViewById(id);
            if (mViewStatus == null) {
                break missingId;
            }

            // All six children were found. The root must itself be a ConstraintLayout, or this
            // cast throws ClassCastException.
            return new ActivityDoctorCenterLayoutBinding((ConstraintLayout) rootView,
                    mConstraintCall, mConstraintNowConsult, mRvDoctorCenter, mTitleView,
                    mTvNowConsult, mViewStatus);
        }
        // For example, if mTvNowConsult is absent, four lookups pass, the fifth breaks out, and
        // the message ends in "id/mTvNowConsult".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
