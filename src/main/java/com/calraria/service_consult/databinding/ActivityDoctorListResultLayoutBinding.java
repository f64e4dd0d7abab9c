/*
 * Binds the doctor search result screen: a search field, back and search icons, a MagicIndicator
 * tab strip, a search text view, a search bar view, a status view and a ViewPager, all under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which makes eight lookups in field order. bind returns a complete instance only when every
 * lookup succeeds; otherwise it throws with the name of the first absent id.
 */
package com.calraria.service_consult.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_consult.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDoctorListResultLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind requires this view to be a ConstraintLayout.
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
    public final MagicIndicator mTabLayout;
    @NonNull
    public final TextView mTvSearch;
    @NonNull
    public final View mViewSearchBar;
    @NonNull
    public final ViewStatus mViewStatus;
    @NonNull
    public final ViewPager mVpSearchResult;

    /**
     * Only bind constructs instances. The two ImageView parameters must keep the same order as in
     * the call at the end of bind, or the back and search icons would be swapped.
     */
    private ActivityDoctorListResultLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText mEditSearchContent, @NonNull ImageView mImgBack,
            @NonNull ImageView mImgSearchIcon, @NonNull MagicIndicator mTabLayout,
            @NonNull TextView mTvSearch, @NonNull View mViewSearchBar,
            @NonNull ViewStatus mViewStatus, @NonNull ViewPager mVpSearchResult) {
        this.rootView = rootView;
        this.mEditSearchContent = mEditSearchContent;
        this.mImgBack = mImgBack;
        this.mImgSearchIcon = mImgSearchIcon;
        this.mTabLayout = mTabLayout;
        this.mTvSearch = mTvSearch;
        this.mViewSearchBar = mViewSearchBar;
        this.mViewStatus = mViewStatus;
        this.mVpSearchResult = mVpSearchResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorListResultLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root element's layout_ attributes have no effect until it
        // is placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorListResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself; the parent, if given, only
        // shapes the LayoutParams.
        View root = inflater.inflate(R.layout.activity_doctor_list_result_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorListResultLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id so it can be named in the exception.
        int id;
        missingId: {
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

            id = R.id.mTabLayout;
            // The view under this id must be a MagicIndicator or a subclass of it. Otherwise bind
            // fails with ClassCastException here instead of the missing-view message.
            MagicIndicator mTabLayout = (MagicIndicator) rootView.findViewById(id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mTvSearch;
            TextView mTvSearch = (TextView) rootView.findViewById(id);
            if (mTvSearch == null) {
                break missingId;
            }

            id = R.id.mViewSearchBar;
            // Kept as a plain View with no cast, so any view type with this id is accepted.
            View mViewSearchBar = rootView.findViewById(id);
            if (mViewSearchBar == null) {
                break missingId;
            }

            id = R.id.mViewStatus;
            ViewStatus mViewStatus = (ViewStatus) rootView.findViewById(id);
            if (mViewStatus == null) {
                break missingId;
            }

            id = R.id.mVpSearchResult;
            ViewPager mVpSearchResult = (ViewPager) rootView.findViewById(id);
            if (mVpSearchResult == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast throws
            // ClassCastException if the top element is not a ConstraintLayout.
            return new ActivityDoctorListResultLayoutBinding((ConstraintLayout) rootView,
                    mEditSearchContent, mImgBack, mImgSearchIcon, mTabLayout, mTvSearch,
                    mViewSearchBar, mViewStatus, mVpSearchResult);
        }
        // mVpSearchResult is looked up last, so a message ending in "id/mVpSearchResult" means all
        // seven earlier views were found and only the ViewPager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
