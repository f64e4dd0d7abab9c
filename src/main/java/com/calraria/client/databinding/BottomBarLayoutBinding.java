/*
 * Binds the nine views of the bottom_bar_layout layout: for each of home, community and mine there
 * is a ConstraintLayout, an ImageView and a TextView. inflate builds the layout and passes its
 * root to bind. bind finds all nine in a fixed order and returns a binding only if none is
 * missing, else it throws naming the first absent id. getRoot returns the root as a
 * ConstraintLayout.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;

/**
 * Fields are final and set once, so a binding always points at the tree it was created from.
 */
public final class BottomBarLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mConstraintCommunity;

    @NonNull
    public final ConstraintLayout mConstraintHome;

    @NonNull
    public final ConstraintLayout mConstraintMine;

    @NonNull
    public final ImageView mImgCommunityIcon;

    @NonNull
    public final ImageView mImgHomeIcon;

    @NonNull
    public final ImageView mImgMineIcon;

    @NonNull
    public final TextView mTvCommunityText;

    @NonNull
    public final TextView mTvHomeText;

    @NonNull
    public final TextView mTvMineText;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private BottomBarLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mConstraintCommunity, @NonNull ConstraintLayout mConstraintHome,
            @NonNull ConstraintLayout mConstraintMine, @NonNull ImageView mImgCommunityIcon,
            @NonNull ImageView mImgHomeIcon, @NonNull ImageView mImgMineIcon, @NonNull TextView mTvCommunityText,
            @NonNull TextView mTvHomeText, @NonNull TextView mTvMineText) {
        this.rootView = rootView;
        this.mConstraintCommunity = mConstraintCommunity;
        this.mConstraintHome = mConstraintHome;
        this.mConstraintMine = mConstraintMine;
        this.mImgCommunityIcon = mImgCommunityIcon;
        this.mImgHomeIcon = mImgHomeIcon;
        this.mImgMineIcon = mImgMineIcon;
        this.mTvCommunityText = mTvCommunityText;
        this.mTvHomeText = mTvHomeText;
        this.mTvMineText = mTvMineText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view passed to bind. It has no parent after the one-argument inflate until the
        // caller adds it.
        return rootView;
    }

    @NonNull
    public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so root layout params from the XML are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that the root, not the parent, is returned and
        // bound. The parent only supplies layout params here.
        View root = inflater.inflate(R.layout.bottom_bar_layout, parent, false);
        // Requires a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached if requested, even when bind then throws.
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree of rootView, so the nine views may sit at any depth.
     */
    @NonNull
    public static BottomBarLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run community, home, mine for each view type in turn. The first miss breaks out
        // with id set, so if mImgHomeIcon and mTvMineText are both absent, only mImgHomeIcon is
        // reported.
        missingId: {
            id = R.id.mConstraintCommunity;
            ConstraintLayout mConstraintCommunity = rootView.findViewById(id);
            if (mConstraintCommunity == null) {
                break missingId;
            }

            id = R.id.mConstraintHome;
            ConstraintLayout mConstraintHome = rootView.findViewById(id);
            if (mConstraintHome == null) {
                break missingId;
            }

            id = R.id.mConstraintMine;
            ConstraintLayout mConstraintMine = rootView.findViewById(id);
            if (mConstraintMine == null) {
                break missingId;
            }

            id = R.id.mImgCommunityIcon;
            ImageView mImgCommunityIcon = rootView.findViewById(id);
            if (mImgCommunityIcon == null) {
                break missingId;
            }

            id = R.id.mImgHomeIcon;
            ImageView mImgHomeIcon = rootView.findViewById(id);
            if (mImgHomeIcon == null) {
                break missingId;
            }

            id = R.id.mImgMineIcon;
            ImageView mImgMineIcon = rootView.findViewById(id);
            if (mImgMineIcon == null) {
                break missingId;
            }

            id = R.id.mTvCommunityText;
            TextView mTvCommunityText = rootView.findViewById(id);
            if (mTvCommunityText == null) {
                break missingId;
            }

            id = R.id.mTvHomeText;
            TextView mTvHomeText = rootView.findViewById(id);
            if (mTvHomeText == null) {
                break missingId;
            }

            id = R.id.mTvMineText;
            TextView mTvMineText = rootView.findViewById(id);
            if (mTvMineText == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new BottomBarLayoutBinding((ConstraintLayout) rootView, mConstraintCommunity, mConstraintHome,
                    mConstraintMine, mImgCommunityIcon, mImgHomeIcon, mImgMineIcon, mTvCommunityText, mTvHomeText,
                    mTvMineText);
        }
        // Only a break reaches here; id is the failed lookup, turned into its package:type/entry
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
