/*
 * Inflates or wraps the activity_ask_questions_layout view tree and keeps typed, non-null
 * references to its thirteen identified child views plus the ConstraintLayout root. Both inflate
 * overloads end in bind, which resolves every id with findViewById in a fixed order. It then
 * either builds the immutable binding or throws, naming the first id it could not find. Callers
 * read the public fields directly and pass getRoot() to whatever hosts the layout.
 */
package com.calraria.medical_live.databinding;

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
import com.calraria.medical_live.R;

public final class ActivityAskQuestionsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mEditContent;

  @NonNull
  public final EditText mEditMobile;

  @NonNull
  public final EditText mEditRealName;

  @NonNull
  public final ImageView mImgDoctorHeader;

  @NonNull
  public final ImageView mImgSelect;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAgreement;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvMobile;

  @NonNull
  public final TextView mTvRealName;

  @NonNull
  public final TextView mTvSpecialistName;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument; the constructor itself only stores references.
   */
  private ActivityAskQuestionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEditContent, @NonNull EditText mEditMobile,
      @NonNull EditText mEditRealName, @NonNull ImageView mImgDoctorHeader,
      @NonNull ImageView mImgSelect, @NonNull TitleView mTitleView, @NonNull TextView mTvAgreement,
      @NonNull TextView mTvCommit, @NonNull TextView mTvMobile, @NonNull TextView mTvRealName,
      @NonNull TextView mTvSpecialistName, @NonNull TextView mTvTitle,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mEditContent = mEditContent;
    this.mEditMobile = mEditMobile;
    this.mEditRealName = mEditRealName;
    this.mImgDoctorHeader = mImgDoctorHeader;
    this.mImgSelect = mImgSelect;
    this.mTitleView = mTitleView;
    this.mTvAgreement = mTvAgreement;
    this.mTvCommit = mTvCommit;
    this.mTvMobile = mTvMobile;
    this.mTvRealName = mTvRealName;
    this.mTvSpecialistName = mTvSpecialistName;
    this.mTvTitle = mTvTitle;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return the parent instead of
    // the new root, and bind must receive the layout's own root; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_ask_questions_layout, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block has one normal exit, the return at its end; every break skips that return
    // and lands on the throw below with id still set to the lookup that failed.
    missingId: {
      id = R.id.mEditContent;
      EditText mEditContent = rootView.findViewById(id);
      if (mEditContent == null) {
        break missingId;
      }

      id = R.id.mEditMobile;
      EditText mEditMobile = rootView.findViewById(id);
      if (mEditMobile == null) {
        break missingId;
      }

      id = R.id.mEditRealName;
      EditText mEditRealName = rootView.findViewById(id);
      if (mEditRealName == null) {
        break missingId;
      }

      id = R.id.mImgDoctorHeader;
      ImageView mImgDoctorHeader = rootView.findViewById(id);
      if (mImgDoctorHeader == null) {
        break missingId;
      }

      id = R.id.mImgSelect;
      ImageView mImgSelect = rootView.findViewById(id);
      if (mImgSelect == null) {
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

      id = R.id.mTvCommit;
      TextView mTvCommit = rootView.findViewById(id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvMobile;
      TextView mTvMobile = rootView.findViewById(id);
      if (mTvMobile == null) {
        break missingId;
      }

      id = R.id.mTvRealName;
      TextView mTvRealName = rootView.findViewById(id);
      if (mTvRealName == null) {
        break missingId;
      }

      id = R.id.mTvSpecialistName;
      TextView mTvSpecialistName = rootView.findViewById(id);
      if (mTvSpecialistName == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a ConstraintLayout; any other root type
      // ends in ClassCastException even when all children were found.
      return new ActivityAskQuestionsLayoutBinding((ConstraintLayout) rootView, mEditContent,
          mEditMobile, mEditRealName, mImgDoctorHeader, mImgSelect, mTitleView, mTvAgreement,
          mTvCommit, mTvMobile, mTvRealName, mTvSpecialistName, mTvTitle, mViewStatus);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message names the
    // view; a missing mTvCommit, for example, yields a name ending in id/mTvCommit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
