/*
 * Binds the dialog_agreement layout, whose root is a RelativeLayout, to fields for a LinearLayout,
 * three TextViews and a WebView. inflate builds the layout and passes the root to bind. bind finds
 * all five views and returns a binding only if none is missing, otherwise it throws naming the
 * first absent id.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout mLinear;

    @NonNull
    public final TextView mTvAgreement;

    @NonNull
    public final TextView mTvNotAgreement;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final WebView mWebView;

    /**
     * Private, so bind is the only source of instances, with every argument already null-checked.
     */
    private DialogAgreementBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mLinear,
            @NonNull TextView mTvAgreement, @NonNull TextView mTvNotAgreement, @NonNull TextView mTvTitle,
            @NonNull WebView mWebView) {
        this.rootView = rootView;
        this.mLinear = mLinear;
        this.mTvAgreement = mTvAgreement;
        this.mTvNotAgreement = mTvNotAgreement;
        this.mTvTitle = mTvTitle;
        this.mWebView = mWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout, matching the cast in bind.
        return rootView;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation returns the root itself for bind; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // The first missing view ends the lookups. If mTvTitle and mWebView are both absent,
        // mTvTitle is the one reported.
        missingId: {
            id = R.id.mLinear;
            LinearLayout mLinear = rootView.findViewById(id);
            if (mLinear == null) {
                break missingId;
            }

            id = R.id.mTvAgreement;
            TextView mTvAgreement = rootView.findViewById(id);
            if (mTvAgreement == null) {
                break missingId;
            }

            id = R.id.mTvNotAgreement;
            TextView mTvNotAgreement = rootView.findViewById(id);
            if (mTvNotAgreement == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mWebView;
            WebView mWebView = rootView.findViewById(id);
            if (mWebView == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root itself is a RelativeLayout.
            return new DialogAgreementBinding((RelativeLayout) rootView, mLinear, mTvAgreement, mTvNotAgreement,
                    mTvTitle, mWebView);
        }
        // Reached only by a break; id names the failed lookup in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
