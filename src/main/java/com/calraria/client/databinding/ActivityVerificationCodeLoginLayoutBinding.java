/*
 * Gives typed access to the views of the activity_verification_code_login_layout layout, so
 * callers use fields instead of looking views up by id. An instance comes from an inflate method,
 * which inflates the layout and hands its root to bind, or from bind called directly on a root
 * that was inflated elsewhere. bind finds each required view under the root in a fixed order and
 * passes them all to the private constructor. If any view is absent it throws instead, so every
 * public field of a returned binding is non-null. getRoot returns the root view given to bind,
 * typed as ConstraintLayout.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.client.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. A fresh inflation needs a fresh call to bind or inflate.
 */
public final class ActivityVerificationCodeLoginLayoutBinding implements ViewBinding {
    /**
     * The root passed to bind after its cast; it is private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mConstraintImageCode;

    @NonNull
    public final ConstraintLayout mConstraintPhone;

    @NonNull
    public final ConstraintLayout mConstraintVerification;

    @NonNull
    public final EditText mEditImageCode;

    @NonNull
    public final EditText mEditPhone;

    @NonNull
    public final EditText mEditVerificationCode;

    @NonNull
    public final ImageView mImgIcon;

    @NonNull
    public final ImageView mImgImageCodeIcon;

    @NonNull
    public final ImageView mImgPhoneIcon;

    @NonNull
    public final ImageView mImgSelect;

    @NonNull
    public final ImageView mImgVerificationCode;

    @NonNull
    public final ImageView mImgVerificationCodeIcon;

    @NonNull
    public final ImageView mImgWeChatIcon;

    @NonNull
    public final TitleView mTitleView;

    @NonNull
    public final TextView mTvAccountLogin;

    @NonNull
    public final TextView mTvAgreement;

    @NonNull
    public final TextView mTvLogin;

    @NonNull
    public final TextView mTvOtherWayLogin;

    @NonNull
    public final TextView mTvVerification;

    @NonNull
    public final TextView mTvVerificationCodeSend;

    @NonNull
    public final TextView mTvWeChatLogin;

    @NonNull
    public final View mViewLeft;

    @NonNull
    public final View mViewRight;

    @NonNull
    public final ViewStatus mViewStatus;

    private ActivityVerificationCodeLoginLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mConstraintImageCode, @NonNull ConstraintLayout mConstraintPhone,
            @NonNull ConstraintLayout mConstraintVerification, @NonNull EditText mEditImageCode,
            @NonNull EditText mEditPhone, @NonNull EditText mEditVerificationCode, @NonNull ImageView mImgIcon,
            @NonNull ImageView mImgImageCodeIcon, @NonNull ImageView mImgPhoneIcon, @NonNull ImageView mImgSelect,
            @NonNull ImageView mImgVerificationCode, @NonNull ImageView mImgVerificationCodeIcon,
            @NonNull ImageView mImgWeChatIcon, @NonNull TitleView mTitleView, @NonNull TextView mTvAccountLogin,
            @NonNull TextView mTvAgreement, @NonNull TextView mTvLogin, @NonNull TextView mTvOtherWayLogin,
            @NonNull TextView mTvVerification, @NonNull TextView mTvVerificationCodeSend,
            @NonNull TextView mTvWeChatLogin, @NonNull View mViewLeft, @NonNull View mViewRight,
            @NonNull ViewStatus mViewStatus) {
        this.rootView = rootView;
        this.mConstraintImageCode = mConstraintImageCode;
        this.mConstraintPhone = mConstraintPhone;
        this.mConstraintVerification = mConstraintVerification;
        this.mEditImageCode = mEditImageCode;
        this.mEditPhone = mEditPhone;
        this.mEditVerificationCode = mEditVerificationCode;
        this.mImgIcon = mImgIcon;
        this.mImgImageCodeIcon = mImgImageCodeIcon;
        this.mImgPhoneIcon = mImgPhoneIcon;
        this.mImgSelect = mImgSelect;
        this.mImgVerificationCode = mImgVerificationCode;
        this.mImgVerificationCodeIcon = mImgVerificationCodeIcon;
        this.mImgWeChatIcon = mImgWeChatIcon;
        this.mTitleView = mTitleView;
        this.mTvAccountLogin = mTvAccountLogin;
        this.mTvAgreement = mTvAgreement;
        this.mTvLogin = mTvLogin;
        this.mTvOtherWayLogin = mTvOtherWayLogin;
        this.mTvVerification = mTvVerification;
        this.mTvVerificationCodeSend = mTvVerificationCodeSend;
        this.mTvWeChatLogin = mTvWeChatLogin;
        this.mViewLeft = mViewLeft;
        this.mViewRight = mViewRight;
        this.mViewStatus = mViewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received. After the one-argument inflate it has no parent
        // until the caller attaches it somewhere.
        return rootView;
    }

    @NonNull
    public static ActivityVerificationCodeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params from the XML are not resolved against
        // any parent. Callers that need those params should use the three-argument form with a
        // real parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerificationCodeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted. The parent still
        // supplies layout params for the root, and attaching by hand below keeps root, not the
        // parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.activity_verification_code_login_layout, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent was true, the root is already in the parent before bind runs. If
        // bind then throws for a missing view, that root stays attached.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the required ids. findViewById searches the given root
     * and all of its descendants, not only direct children.
     */
    @NonNull
    public static ActivityVerificationCodeLoginLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run in the order below, and the first miss ends the block. When several views
        // are missing, only the earliest is reported: if both mTvLogin and mViewStatus are absent,
        // the message names mTvLogin. Falling through to the return means all 24 lookups
        // succeeded.
        missingId: {
            id = R.id.mConstraintImageCode;
            ConstraintLayout mConstraintImageCode = rootView.findViewById(id);
            if (mConstraintImageCode == null) {
                break missingId;
            }

            id = R.id.mConstraintPhone;
            ConstraintLayout mConstraintPhone = rootView.findViewById(id);
            if (mConstraintPhone == null) {
                break missingId;
            }

            id = R.id.mConstraintVerification;
            ConstraintLayout mConstraintVerification = rootView.findViewById(id);
            if (mConstraintVerification == null) {
                break missingId;
            }

            id = R.id.mEditImageCode;
            EditText mEditImageCode = rootView.findViewById(id);
            if (mEditImageCode == null) {
                break missingId;
            }

            // This id is read from com.calraria.video.R, not this module's R. The view is found
            // only if its id in the layout has that same value.
            id = com.calraria.video.R.id.mEditPhone;
            EditText mEditPhone = rootView.findViewById(id);
            if (mEditPhone == null) {
                break missingId;
            }

            id = R.id.mEditVerificationCode;
            EditText mEditVerificationCode = rootView.findViewById(id);
            if (mEditVerificationCode == null) {
                break missingId;
            }

            id = R.id.mImgIcon;
            ImageView mImgIcon = rootView.findViewById(id);
            if (mImgIcon == null) {
                break missingId;
            }

            id = R.id.mImgImageCodeIcon;
            ImageView mImgImageCodeIcon = rootView.findViewById(id);
            if (mImgImageCodeIcon == null) {
                break missingId;
            }

            id = R.id.mImgPhoneIcon;
            ImageView mImgPhoneIcon = rootView.findViewById(id);
            if (mImgPhoneIcon == null) {
                break missingId;
            }

            // As with mEditPhone, the id is taken from com.calraria.video.R.
            id = com.calraria.video.R.id.mImgSelect;
            ImageView mImgSelect = rootView.findViewById(id);
            if (mImgSelect == null) {
                break missingId;
            }

            id = R.id.mImgVerificationCode;
            ImageView mImgVerificationCode = rootView.findViewById(id);
            if (mImgVerificationCode == null) {
                break missingId;
            }

            id = R.id.mImgVerificationCodeIcon;
            ImageView mImgVerificationCodeIcon = rootView.findViewById(id);
            if (mImgVerificationCodeIcon == null) {
                break missingId;
            }

            id = R.id.mImgWeChatIcon;
            ImageView mImgWeChatIcon = rootView.findViewById(id);
            if (mImgWeChatIcon == null) {
                break missingId;
            }

            id = R.id.mTitleView;
            TitleView mTitleView = rootView.findViewById(id);
            if (mTitleView == null) {
                break missingId;
            }

            id = R.id.mTvAccountLogin;
            TextView mTvAccountLogin = rootView.findViewById(id);
            if (mTvAccountLogin == null) {
                break missingId;
            }

            id = R.id.mTvAgreement;
            TextView mTvAgreement = rootView.findViewById(id);
            if (mTvAgreement == null) {
                break missingId;
            }

            id = R.id.mTvLogin;
            TextView mTvLogin = rootView.findViewById(id);
            if (mTvLogin == null) {
                break missingId;
            }

            id = R.id.mTvOtherWayLogin;
            TextView mTvOtherWayLogin = rootView.findViewById(id);
            if (mTvOtherWayLogin == null) {
                break missingId;
            }

            id = R.id.mTvVerification;
            TextView mTvVerification = rootView.findViewById(id);
            if (mTvVerification == null) {
                break missingId;
            }

            id = R.id.mTvVerificationCodeSend;
            TextView mTvVerificationCodeSend = rootView.findViewById(id);
            if (mTvVerificationCodeSend == null) {
                break missingId;
            }

            id = R.id.mTvWeChatLogin;
            TextView mTvWeChatLogin = rootView.findViewById(id);
            if (mTvWeChatLogin == null) {
                break missingId;
            }

            // The layout id is mView_left while the field is mViewLeft, so a rename must touch
            // both spellings; the same holds for mView_right below.
            id = R.id.mView_left;
            View mViewLeft = rootView.findViewById(id);
            if (mViewLeft == null) {
                break missingId;
            }

            id = R.id.mView_right;
            View mViewRight = rootView.findViewById(id);
            if (mViewRight == null) {
                break missingId;
            }

            id = R.id.mViewStatus;
            ViewStatus mViewStatus = rootView.findViewById(id);
            if (mViewStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root itself is a ConstraintLayout, so
            // a root of another type fails here even after every child was found.
            return new ActivityVerificationCodeLoginLayoutBinding((ConstraintLayout) rootView,
                    mConstraintImageCode, mConstraintPhone, mConstraintVerification, mEditImageCode, mEditPhone,
                    mEditVerificationCode, mImgIcon, mImgImageCodeIcon, mImgPhoneIcon, mImgSelect, mImgVerificationCode,
                    mImgVerificationCodeIcon, mImgWeChatIcon, mTitleView, mTvAccountLogin, mTvAgreement, mTvLogin,
                    mTvOtherWayLogin, mTvVerification, mTvVerificationCodeSend, mTvWeChatLogin, mViewLeft,
                    mViewRight, mViewStatus);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        // getResourceName gives the package:type/entry form, so a missing mTvLogin yields a name
        // ending in id/mTvLogin.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than return a partly filled binding, so callers never see a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
