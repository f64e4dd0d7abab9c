/*
 * Binds the fragment_live_dialogue_layout tree, a ConstraintLayout root with six typed descendants
 * including an EditText, a RecyclerView and a MarqueeView. The inflate overloads produce a
 * detached root, optionally add it to a parent, and hand it to bind. bind looks up every id in
 * field order and returns a binding only when all six exist; otherwise it throws, naming the first
 * absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.marquee.MarqueeView;
import com.calraria.medical_live.R;

public final class FragmentLiveDialogueLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the root of this layout, not the optional parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintInput;

  @NonNull
  public final EditText mEditInput;

  @NonNull
  public final ImageView mImgOnlyShow;

  @NonNull
  public final MarqueeView mMarqueeText;

  @NonNull
  public final RecyclerView mRvDialogue;

  @NonNull
  public final TextView mTvSend;

  /**
   * Private constructor; bind passes only views it has checked for null.
   */
  private FragmentLiveDialogueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintInput, @NonNull EditText mEditInput,
      @NonNull ImageView mImgOnlyShow, @NonNull MarqueeView mMarqueeText,
      @NonNull RecyclerView mRvDialogue, @NonNull TextView mTvSend) {
    this.rootView = rootView;
    this.mConstraintInput = mConstraintInput;
    this.mEditInput = mEditInput;
    this.mImgOnlyShow = mImgOnlyShow;
    this.mMarqueeText = mMarqueeText;
    this.mRvDialogue = mRvDialogue;
    this.mTvSend = mTvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root; with true it
    // would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDialogueLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // If mMarqueeText and mTvSend are both missing, the first three checks pass, the fourth breaks
    // with id set to R.id.mMarqueeText, and mTvSend is never looked up.
    missingId: {
      id = R.id.mConstraintInput;
      ConstraintLayout mConstraintInput = rootView.findViewById(id);
      if (mConstraintInput == null) {
        break missingId;
      }

      id = R.id.mEditInput;
      EditText mEditInput = rootView.findViewById(id);
      if (mEditInput == null) {
        break missingId;
      }

      id = R.id.mImgOnlyShow;
      ImageView mImgOnlyShow = rootView.findViewById(id);
      if (mImgOnlyShow == null) {
        break missingId;
      }

      id = R.id.mMarqueeText;
      MarqueeView mMarqueeText = rootView.findViewById(id);
      if (mMarqueeText == null) {
        break missingId;
      }

      id = R.id.mRvDialogue;
      RecyclerView mRvDialogue = rootView.findViewById(id);
      if (mRvDialogue == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = rootView.findViewById(id);
      if (mTvSend == null) {
        break missingId;
      }

      // The final cast demands that rootView be a ConstraintLayout, so binding a wrapper around
      // this layout fails here.
      return new FragmentLiveDialogueLayoutBinding((ConstraintLayout) rootView, mConstraintInput,
          mEditInput, mImgOnlyShow, mMarqueeText, mRvDialogue, mTvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
