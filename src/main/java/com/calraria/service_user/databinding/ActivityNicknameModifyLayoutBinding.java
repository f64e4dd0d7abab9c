/*
 * Wraps activity_nickname_modify_layout in typed, final references to its seven required views: an
 * EditText, an ImageView, a RelativeLayout, a TitleView, two TextViews and a ViewStatus, all under
 * a ConstraintLayout root. inflate turns the layout resource into views and passes the root to
 * bind. bind resolves each child by id and builds the object only when all seven lookups succeed.
 * Once built, the fields never change, so they stay valid for the life of the view tree.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

public final class ActivityNicknameModifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEditInputNickName;

  @NonNull
  public final ImageView mImgDelete;

  @NonNull
  public final RelativeLayout mRllInput;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvNote;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final ViewStatus mViewStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNicknameModifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEditInputNickName, @NonNull ImageView mImgDelete,
      @NonNull RelativeLayout mRllInput, @NonNull TitleView mTitleView, @NonNull TextView mTvNote,
      @NonNull TextView mTvSave, @NonNull ViewStatus mViewStatusBar) {
    this.rootView = rootView;
    this.mEditInputNickName = mEditInputNickName;
    this.mImgDelete = mImgDelete;
    this.mRllInput = mRllInput;
    this.mTitleView = mTitleView;
    this.mTvNote = mTvNote;
    this.mTvSave = mTvSave;
    this.mViewStatusBar = mViewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes have no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params here. Attaching is left to the branch below,
    // so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_nickname_modify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameModifyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // The labeled block turns each null check into a jump to the error path. Control cannot fall
    // out of the block normally because it ends with a return.
    missingId: {
      id = R.id.mEditInputNickName;
      EditText mEditInputNickName = rootView.findViewById(id);
      if (mEditInputNickName == null) {
        break missingId;
      }

      id = R.id.mImgDelete;
      ImageView mImgDelete = rootView.findViewById(id);
      if (mImgDelete == null) {
        break missingId;
      }

      id = R.id.mRllInput;
      RelativeLayout mRllInput = rootView.findViewById(id);
      if (mRllInput == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvNote;
      TextView mTvNote = rootView.findViewById(id);
      if (mTvNote == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = rootView.findViewById(id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.mViewStatusBar;
      ViewStatus mViewStatusBar = rootView.findViewById(id);
      if (mViewStatusBar == null) {
        break missingId;
      }

      return new ActivityNicknameModifyLayoutBinding((ConstraintLayout) rootView, mEditInputNickName,
          mImgDelete, mRllInput, mTitleView, mTvNote, mTvSave, mViewStatusBar);
    }
    // With seven lookups there are seven possible ids here. For example, with mTvNote absent, id
    // is R.id.mTvNote, and later views such as mTvSave are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
