/*
 * Gives typed fields for the views of the activity_we_chat_bind_layout layout. The inflate methods
 * inflate that layout and pass its root to bind, or a caller can pass an existing root to bind
 * directly. bind resolves 19 views under the root in a fixed order and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 * getRoot hands back that same root as a ConstraintLayout.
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
 * All fields are final and set only by the private constructor, so each binding refers to one
 * inflated tree for its whole life.
 */
public final class ActivityWeChatBindLayoutBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mConstraintImageCodeBind;

    @NonNull
    public final ConstraintLayout mConstraintPhone;

    @NonNull
    public final ConstraintLayout mConstraintVerification;

    @NonNull
    public final EditText mEditImageCodeWc;

    @NonNull
    public final EditText mEditPhone;

    @NonNull
    public final EditText mEditVerificationCode;

    @NonNull
    public final ImageView mImgHead;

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
    public final TitleView mTitleView;

    @NonNull
    public final TextView mTvAgreement;

    @NonNull
    public final TextView mTvLoginAndBind;

    @NonNull
    public final TextView mTvTip;

    @NonNull
    public final TextView mTvVerificationCodeSend;

    @NonNull
    public final TextView mTvWeChatUserInfo;

    @NonNull
    public final ViewStatus mViewStatus;

    /**
     * Reachable only from bind, which has checked every argument for null first.
     */
    private ActivityWeChatBindLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mConstraintImageCodeBind, @NonNull ConstraintLayout mConstraintPhone,
            @NonNull ConstraintLayout mConstraintVerification, @NonNull EditText mEditImageCodeWc,
            @NonNull EditText mEditPhone, @NonNull EditText mEditVerificationCode, @NonNull ImageView mImgHead,
            @NonNull ImageView mImgImageCodeIcon, @NonNull ImageView mImgPhoneIcon, @NonNull ImageView mImgSelect,
            @NonNull ImageView mImgVerificationCode, @NonNull ImageView mImgVerificationCodeIcon,
            @NonNull TitleView mTitleView, @NonNull TextView mTvAgreement, @NonNull TextView mTvLoginAndBind,
            @NonNull TextView mTvTip, @NonNull TextView mTvVerificationCodeSend, @NonNull TextView mTvWeChatUserInfo,
            @NonNull ViewStatus mViewStatus) {
        this.rootView = rootView;
        this.mConstraintImageCodeBind = mConstraintImageCodeBind;
        this.mConstraintPhone = mConstraintPhone;
        this.mConstraintVerification = mConstraintVerification;
        this.mEditImageCodeWc = mEditImageCodeWc;
        this.mEditPhone = mEditPhone;
        this.mEditVerificationCode = mEditVerificationCode;
        this.mImgHead = mImgHead;
        this.mImgImageCodeIcon = mImgImageCodeIcon;
        this.mImgPhoneIcon = mImgPhoneIcon;
        this.mImgSelect = mImgSelect;
        this.mImgVerificationCode = mImgVerificationCode;
        this.mImgVerificationCodeIcon = mImgVerificationCodeIcon;
        this.mTitleView = mTitleView;
        this.mTvAgreement = mTvAgreement;
        this.mTvLoginAndBind = mTvLoginAndBind;
        this.mTvTip = mTvTip;
        this.mTvVerificationCodeSend = mTvVerificationCodeSend;
        this.mTvWeChatUserInfo = mTvWeChatUserInfo;
        this.mViewStatus = mViewStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view bind received. Callers attach it themselves unless they used the
        // three-argument inflate with attachToParent true.
        return rootView;
    }

    @NonNull
    public static ActivityWeChatBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not applied against a parent. Use
        // the three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeChatBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent.
        // The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_we_chat_bind_layout, parent, false);
        // Attaching needs a non-null parent; a true flag with null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added before bind checks its views, so a failing bind leaves an attached
        // root behind.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains the required ids. findViewById searches the root
     * itself and all its descendants.
     */
    @NonNull
    public static ActivityWeChatBindLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // Each lookup sets id before searching, so at a break id names the view that was not
        // found. The order below decides which one is reported when several are missing: if mTvTip
        // and mViewStatus are both absent, mTvTip is named.
        missingId: {
            id = R.id.mConstraintImageCodeBind;
            ConstraintLayout mConstraintImageCodeBind = rootView.findViewById(id);
            if (mConstraintImageCodeBind == null) {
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

            id = R.id.mEditImageCodeWc;
            EditText mEditImageCodeWc = rootView.findViewById(id);
            if (mEditImageCodeWc == null) {
                break missingId;
            }

            // This id comes from com.calraria.video.R rather than this module's R. The lookup
            // succeeds only if the layout's view carries that same value.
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

            id = R.id.mImgHead;
            ImageView mImgHead = rootView.findViewById(id);
            if (mImgHead == null) {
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

            // As with mEditPhone, this id comes from com.calraria.video.R.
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

            id = R.id.mTitleView;
            TitleView mTitleView = rootView.findViewById(id);
            if (mTitleView == null) {
                break missingId;
            }

            id = R.id.mTvAgreement;
            TextView mTvAgreement = rootView.findViewById(id);
            if (mTvAgreement == null) {
                break missingId;
            }

            id = R.id.mTvLoginAndBind;
            TextView mTvLoginAndBind = rootView.findViewById(id);
            if (mTvLoginAndBind == null) {
                break missingId;
            }

            id = R.id.mTvTip;
            TextView mTvTip = rootView.findViewById(id);
            if (mTvTip == null) {
                break missingId;
            }

            id = R.id.mTvVerificationCodeSend;
            TextView mTvVerificationCodeSend = rootView.findViewById(id);
            if (mTvVerificationCodeSend == null) {
                break missingId;
            }

            id = R.id.mTvWeChatUserInfo;
            TextView mTvWeChatUserInfo = rootView.findViewById(id);
            if (mTvWeChatUserInfo == null) {
                break missingId;
            }

            id = R.id.mViewStatus;
            ViewStatus mViewStatus = rootView.findViewById(id);
            if (mViewStatus == null) {
                break missingId;
            }

            // If the root is not itself a ConstraintLayout, this cast throws ClassCastException
            // even though every child lookup passed.
            return new ActivityWeChatBindLayoutBinding((ConstraintLayout) rootView, mConstraintImageCodeBind,
                    mConstraintPhone, mConstraintVerification, mEditImageCodeWc, mEditPhone, mEditVerificationCode,
                    mImgHead, mImgImageCodeIcon, mImgPhoneIcon, mImgSelect, mImgVerificationCode,
                    mImgVerificationCodeIcon, mTitleView, mTvAgreement, mTvLoginAndBind, mTvTip,
                    mTvVerificationCodeSend, mTvWeChatUserInfo, mViewStatus);
        }
        // Reached only by a break. The id of the failed lookup becomes a package:type/entry name,
        // for example one ending in id/mTvTip.
        String missingId = rootView.getResources().getResourceName(id);
        // A partial binding is never returned; any missing view ends the call here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
