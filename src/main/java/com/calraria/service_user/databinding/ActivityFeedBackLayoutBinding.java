/*
 * Binds the feedback screen, whose root ConstraintLayout holds fourteen required children: a
 * nested ConstraintLayout, a NestedScrollView, two EditTexts, a RecyclerView, six TextViews, a
 * plain View, a TitleView and a ViewStatus. inflate builds the tree and forwards the root to bind.
 * bind looks each child up by id in declaration order and builds the binding only after every
 * lookup succeeds. The first absent view ends the search with a NullPointerException carrying its
 * resource name.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

public final class ActivityFeedBackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintMain;

  @NonNull
  public final EditText mEditFeedBackContent;

  @NonNull
  public final EditText mEditMobile;

  @NonNull
  public final RecyclerView mRvPicture;

  @NonNull
  public final NestedScrollView mSvView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvFeedBackTitle;

  @NonNull
  public final TextView mTvLinkMobile;

  @NonNull
  public final TextView mTvPicturePageNum;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvUploadPicture;

  @NonNull
  public final TextView mTvWordNum;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever class the layout uses under
   * this id.
   */
  @NonNull
  public final View mViewLine1;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Argument order must follow the call at the end of bind. With six TextView and two EditText
   * parameters, a reordering can compile yet attach fields to the wrong views.
   */
  private ActivityFeedBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintMain, @NonNull EditText mEditFeedBackContent,
      @NonNull EditText mEditMobile, @NonNull RecyclerView mRvPicture,
      @NonNull NestedScrollView mSvView, @NonNull TitleView mTitleView,
      @NonNull TextView mTvFeedBackTitle, @NonNull TextView mTvLinkMobile,
      @NonNull TextView mTvPicturePageNum, @NonNull TextView mTvSubmit,
      @NonNull TextView mTvUploadPicture, @NonNull TextView mTvWordNum, @NonNull View mViewLine1,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintMain = mConstraintMain;
    this.mEditFeedBackContent = mEditFeedBackContent;
    this.mEditMobile = mEditMobile;
    this.mRvPicture = mRvPicture;
    this.mSvView = mSvView;
    this.mTitleView = mTitleView;
    this.mTvFeedBackTitle = mTvFeedBackTitle;
    this.mTvLinkMobile = mTvLinkMobile;
    this.mTvPicturePageNum = mTvPicturePageNum;
    this.mTvSubmit = mTvSubmit;
    this.mTvUploadPicture = mTvUploadPicture;
    this.mTvWordNum = mTvWordNum;
    this.mViewLine1 = mViewLine1;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout params. Attaching is
    // left to addView below, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mConstraintMain;
      ConstraintLayout mConstraintMain = rootView.findViewById(id);
      if (mConstraintMain == null) {
        break missingId;
      }

      id = R.id.mEditFeedBackContent;
      // The variable's EditText type makes the lookup cast the found view, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      EditText mEditFeedBackContent = rootView.findViewById(id);
      if (mEditFeedBackContent == null) {
        break missingId;
      }

      id = R.id.mEditMobile;
      EditText mEditMobile = rootView.findViewById(id);
      if (mEditMobile == null) {
        break missingId;
      }

      id = R.id.mRvPicture;
      RecyclerView mRvPicture = rootView.findViewById(id);
      if (mRvPicture == null) {
        break missingId;
      }

      id = R.id.mSvView;
      NestedScrollView mSvView = rootView.findViewById(id);
      if (mSvView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvFeedBackTitle;
      TextView mTvFeedBackTitle = rootView.findViewById(id);
      if (mTvFeedBackTitle == null) {
        break missingId;
      }

      id = R.id.mTvLinkMobile;
      TextView mTvLinkMobile = rootView.findViewById(id);
      if (mTvLinkMobile == null) {
        break missingId;
      }

      id = R.id.mTvPicturePageNum;
      TextView mTvPicturePageNum = rootView.findViewById(id);
      if (mTvPicturePageNum == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.mTvUploadPicture;
      TextView mTvUploadPicture = rootView.findViewById(id);
      if (mTvUploadPicture == null) {
        break missingId;
      }

      id = R.id.mTvWordNum;
      TextView mTvWordNum = rootView.findViewById(id);
      if (mTvWordNum == null) {
        break missingId;
      }

      id = R.id.mViewLine1;
      // Unlike the other lookups, this one cannot hit a class mismatch, since any view satisfies
      // the View type; it fails only when the id is absent.
      View mViewLine1 = rootView.findViewById(id);
      if (mViewLine1 == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the cast assumes the root is a
      // ConstraintLayout. Example: had mTvSubmit and mViewStatus both been absent, the break at
      // mTvSubmit would have skipped this line, and the message would name only mTvSubmit.
      return new ActivityFeedBackLayoutBinding((ConstraintLayout) rootView, mConstraintMain,
          mEditFeedBackContent, mEditMobile, mRvPicture, mSvView, mTitleView, mTvFeedBackTitle,
          mTvLinkMobile, mTvPicturePageNum, mTvSubmit, mTvUploadPicture, mTvWordNum, mViewLine1,
          mViewStatus);
    }
    // getResourceName turns the int id left from the failed step into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
