/*
 * Binds the condition entry screen, whose ConstraintLayout root holds an edit box, two relative
 * layouts, a picture RecyclerView, a title bar, seven text views, a background view and a status
 * view. Both inflate overloads delegate to bind, which makes fourteen findViewById lookups in
 * field order and returns only when every one succeeds. The resulting object cannot be changed
 * after construction and keeps no state beyond these references, so one instance can be held for
 * the lifetime of the inflated views.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_consult.R;

public final class ActivityConditionLayoutBinding implements ViewBinding {
    /**
     * Root of the hierarchy; getRoot hands back this same instance so the caller can set it as
     * content or add it to a container.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText mEditStateOfAnIllnessCondition;
    @NonNull
    public final RelativeLayout mRllContent;
    @NonNull
    public final RelativeLayout mRllStateOfAnIllness;
    @NonNull
    public final RecyclerView mRvPictureCondition;
    @NonNull
    public final TitleView mTitleView;
    @NonNull
    public final TextView mTvConditionDescribe;
    @NonNull
    public final TextView mTvKeyInput;
    @NonNull
    public final TextView mTvKeyUpdate;
    @NonNull
    public final TextView mTvName;
    @NonNull
    public final TextView mTvNext;
    @NonNull
    public final TextView mTvSwitchPerson;
    @NonNull
    public final TextView mTvWordLimit;
    /**
     * Declared as a plain View, so whatever view carries this id satisfies it regardless of its
     * class.
     */
    @NonNull
    public final View mViewBg;
    @NonNull
    public final ViewStatus mViewStatus;

    /**
     * Only bind calls this constructor. Eight of the parameters share the TextView type, so a
     * change in argument order at the call in bind would still compile but wire text views to the
     * wrong fields.
     */
    private ActivityConditionLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText mEditStateOfAnIllnessCondition, @NonNull RelativeLayout mRllContent,
            @NonNull RelativeLayout mRllStateOfAnIllness,
            @NonNull RecyclerView mRvPictureCondition, @NonNull TitleView mTitleView,
            @NonNull TextView mTvConditionDescribe, @NonNull TextView mTvKeyInput,
            @NonNull TextView mTvKeyUpdate, @NonNull TextView mTvName, @NonNull TextView mTvNext,
            @NonNull TextView mTvSwitchPerson, @NonNull TextView mTvWordLimit,
            @NonNull View mViewBg, @NonNull ViewStatus mViewStatus) {
        this.rootView = rootView;
        this.mEditStateOfAnIllnessCondition = mEditStateOfAnIllnessCondition;
        this.mRllContent = mRllContent;
        this.mRllStateOfAnIllness = mRllStateOfAnIllness;
        this.mRvPictureCondition = mRvPictureCondition;
        this.mTitleView = mTitleView;
        this.mTvConditionDescribe = mTvConditionDescribe;
        this.mTvKeyInput = mTvKeyInput;
        this.mTvKeyUpdate = mTvKeyUpdate;
        this.mTvName = mTvName;
        this.mTvNext = mTvNext;
        this.mTvSwitchPerson = mTvSwitchPerson;
        this.mTvWordLimit = mTvWordLimit;
        this.mViewBg = mViewBg;
        this.mViewStatus = mViewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root's layout_ attributes are dropped when no parent is given; callers that need
        // them must use the overload taking a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root instead of the parent, and
        // bind depends on receiving that root.
        View root = inflater.inflate(R.layout.activity_condition_layout, parent, false);
        if (attachToParent) {
            // Callers passing true must also pass a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConditionLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id so it can be named in the exception.
        int id;
        missingId: {
            // The order of lookups only affects error reporting: if both this view and mTvNext are
            // absent, the exception names this one because it is checked first.
            id = R.id.mEditStateOfAnIllnessCondition;
            EditText mEditStateOfAnIllnessCondition = (EditText) rootView.findViewById(id);
            if (mEditStateOfAnIllnessCondition == null) {
                break missingId;
            }

            id = R.id.mRllContent;
            RelativeLayout mRllContent = (RelativeLayout) rootView.findViewById(id);
            if (mRllContent == null) {
                break missingId;
            }

            id = R.id.mRllStateOfAnIllness;
            RelativeLayout mRllStateOfAnIllness = (RelativeLayout) rootView.findViewById(id);
            if (mRllStateOfAnIllness == null) {
                break missingId;
            }

            id = R.id.mRvPictureCondition;
            RecyclerView mRvPictureCondition = (RecyclerView) rootView.findViewById(id);
            if (mRvPictureCondition == null) {
                break missingId;
            }

            id = R.id.mTitleView;
            TitleView mTitleView = (TitleView) rootView.findViewById(id);
            if (mTitleView == null) {
                break missingId;
            }

            id = R.id.mTvConditionDescribe;
            TextView mTvConditionDescribe = (TextView) rootView.findViewById(id);
            if (mTvConditionDescribe == null) {
                break missingId;
            }

            id = R.id.mTvKeyInput;
            TextView mTvKeyInput = (TextView) rootView.findViewById(id);
            if (mTvKeyInput == null) {
                break missingId;
            }

            id = R.id.mTvKeyUpdate;
            TextView mTvKeyUpdate = (TextView) rootView.findViewById(id);
            if (mTvKeyUpdate == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = (TextView) rootView.findViewById(id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvNext;
            TextView mTvNext = (TextView) rootView.findViewById(id);
            if (mTvNext == null) {
                break missingId;
            }

            id = R.id.mTvSwitchPerson;
            TextView mTvSwitchPerson = (TextView) rootView.findViewById(id);
            if (mTvSwitchPerson == null) {
                break missingId;
            }

            id = R.id.mTvWordLimit;
            TextView mTvWordLimit = (TextView) rootView.findViewById(id);
            if (mTvWordLimit == null) {
                break missingId;
            }

            id = R.id.mViewBg;
            // No cast is applied here, so unlike the typed lookups this step cannot fail with
            // ClassCastException; only an absent id stops it.
            View mViewBg = rootView.findViewById(id);
            if (mViewBg == null) {
                break missingId;
            }

            id = R.id.mViewStatus;
            ViewStatus mViewStatus = (ViewStatus) rootView.findViewById(id);
            if (mViewStatus == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a layout whose top element has
            // another type fails here with ClassCastException rather than with the missing-view
            // message.
            return new ActivityConditionLayoutBinding((ConstraintLayout) rootView,
                    mEditStateOfAnIllnessCondition, mRllContent, mRllStateOfAnIllness,
                    mRvPictureCondition, mTitleView, mTvConditionDescribe, mTvKeyInput,
                    mTvKeyUpdate, mTvName, mTvNext, mTvSwitchPerson, mTvWordLimit, mViewBg,
                    mViewStatus);
        }
        // The id left by the failed step is turned into its resource name. For example, if
        // mTvWordLimit is absent, the first eleven lookups pass, the twelfth breaks out, and the
        // message ends in "id/mTvWordLimit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
