/*
 * Creates and holds direct references to the views of one inflated layout whose root is a
 * ConstraintLayout, so callers read named fields instead of repeating findViewById. Both inflate
 * overloads lead into bind, which looks up eight child ids in a fixed order. It stops at the first
 * one that is absent and either builds the object or throws a NullPointerException naming that id.
 * All fields are final and are set once in the private constructor, so a binding reflects the view
 * tree as it stood when bind ran.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.client.R;

public final class FragmentTabOldHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintSearch;

  @NonNull
  public final ImageView mImgLogoWrite;

  @NonNull
  public final ImageView mImgMessage;

  @NonNull
  public final ImageView mImgSearch;

  @NonNull
  public final LinearLayout mLinearVideo2;

  @NonNull
  public final RecyclerView mRvHome;

  @NonNull
  public final View mViewSearch;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentTabOldHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintSearch, @NonNull ImageView mImgLogoWrite,
      @NonNull ImageView mImgMessage, @NonNull ImageView mImgSearch,
      @NonNull LinearLayout mLinearVideo2, @NonNull RecyclerView mRvHome, @NonNull View mViewSearch,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintSearch = mConstraintSearch;
    this.mImgLogoWrite = mImgLogoWrite;
    this.mImgMessage = mImgMessage;
    this.mImgSearch = mImgSearch;
    this.mLinearVideo2 = mLinearVideo2;
    this.mRvHome = mRvHome;
    this.mViewSearch = mViewSearch;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabOldHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabOldHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it, and attachment is left
    // false. addView below attaches the root only when asked, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_old_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabOldHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw below, with id still holding the lookup that
    // came back null. For example, if only mImgMessage is absent, the two earlier ids have been
    // overwritten and the message names the id of mImgMessage.
    missingId: {
      id = R.id.mConstraintSearch;
      ConstraintLayout mConstraintSearch = rootView.findViewById(id);
      if (mConstraintSearch == null) {
        break missingId;
      }

      id = R.id.mImgLogoWrite;
      ImageView mImgLogoWrite = rootView.findViewById(id);
      if (mImgLogoWrite == null) {
        break missingId;
      }

      id = R.id.mImgMessage;
      ImageView mImgMessage = rootView.findViewById(id);
      if (mImgMessage == null) {
        break missingId;
      }

      id = R.id.mImgSearch;
      ImageView mImgSearch = rootView.findViewById(id);
      if (mImgSearch == null) {
        break missingId;
      }

      id = R.id.mLinearVideo2;
      LinearLayout mLinearVideo2 = rootView.findViewById(id);
      if (mLinearVideo2 == null) {
        break missingId;
      }

      id = R.id.mRvHome;
      RecyclerView mRvHome = rootView.findViewById(id);
      if (mRvHome == null) {
        break missingId;
      }

      id = R.id.mViewSearch;
      View mViewSearch = rootView.findViewById(id);
      if (mViewSearch == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after all eight lookups succeed.
      return new FragmentTabOldHomeLayoutBinding((ConstraintLayout) rootView, mConstraintSearch,
          mImgLogoWrite, mImgMessage, mImgSearch, mLinearVideo2, mRvHome, mViewSearch, mViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
