/*
 * Holds direct references to the views of the article detail layout: a header, a title bar, three
 * text views, a status view and a web view, all under a LinearLayout root. Both inflate overloads
 * end in bind, and bind can also take a root that was inflated elsewhere. bind resolves every
 * child once and stops at the first one it cannot find, so the public fields can then be read
 * without further lookups or null checks.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.NoScrollWebView;
import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_consult.R;

public final class ActivityArticleDetailLayoutBinding implements ViewBinding {
    /**
     * Root of the hierarchy, exposed only through getRoot, which returns the exact view that bind
     * received.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout mRllHeader;
    @NonNull
    public final TitleView mTitleView;
    @NonNull
    public final TextView mTvArticleTitle;
    @NonNull
    public final TextView mTvAuthor;
    @NonNull
    public final TextView mTvDate;
    @NonNull
    public final ViewStatus mViewStatus;
    @NonNull
    public final NoScrollWebView mWebView;

    /**
     * Private, so instances come only from bind, after every reference has passed its null check.
     */
    private ActivityArticleDetailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout mRllHeader, @NonNull TitleView mTitleView,
            @NonNull TextView mTvArticleTitle, @NonNull TextView mTvAuthor,
            @NonNull TextView mTvDate, @NonNull ViewStatus mViewStatus,
            @NonNull NoScrollWebView mWebView) {
        this.rootView = rootView;
        this.mRllHeader = mRllHeader;
        this.mTitleView = mTitleView;
        this.mTvArticleTitle = mTvArticleTitle;
        this.mTvAuthor = mTvAuthor;
        this.mTvDate = mTvDate;
        this.mViewStatus = mViewStatus;
        this.mWebView = mWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the root element; use
        // the three-argument form when those sizes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // which is what bind needs; a non-null parent is still used to build matching
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_article_detail_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleDetailLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id so it can be named in the exception.
        int id;
        missingId: {
            id = R.id.mRllHeader;
            RelativeLayout mRllHeader = (RelativeLayout) rootView.findViewById(id);
            if (mRllHeader == null) {
                break missingId;
            }

            id = R.id.mTitleView;
            TitleView mTitleView = (TitleView) rootView.findViewById(id);
            if (mTitleView == null) {
                break missingId;
            }

            id = R.id.mTvArticleTitle;
            TextView mTvArticleTitle = (TextView) rootView.findViewById(id);
            if (mTvArticleTitle == null) {
                break missingId;
            }

            id = R.id.mTvAuthor;
            TextView mTvAuthor = (TextView) rootView.findViewById(id);
            if (mTvAuthor == null) {
                break missingId;
            }

            id = R.id.mTvDate;
            TextView mTvDate = (TextView) rootView.findViewById(id);
            if (mTvDate == null) {
                break missingId;
            }

            id = R.id.mViewStatus;
            ViewStatus mViewStatus = (ViewStatus) rootView.findViewById(id);
            if (mViewStatus == null) {
                break missingId;
            }

            id = R.id.mWebView;
            NoScrollWebView mWebView = (NoScrollWebView) rootView.findViewById(id);
            if (mWebView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a root of another type throws
            // ClassCastException here even after every child was found.
            return new ActivityArticleDetailLayoutBinding((LinearLayout) rootView, mRllHeader,
                    mTitleView, mTvArticleTitle, mTvAuthor, mTvDate, mViewStatus, mWebView);
        }
        // Only a break reaches this line, so id holds the lookup that failed. For example, a
        // layout without mTvDate gives a message ending in "id/mTvDate", because getResourceName
        // returns the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
