/*
 * Holds typed references to the six named views of the item_live_dialogue_layout tree, two of them
 * AlignTextView instances, under its ConstraintLayout root. Both inflate variants build the tree
 * and funnel into bind. bind finds each view by id in a fixed order and either hands all six to
 * the private constructor or throws a NullPointerException naming the first missing id. The holder
 * stores references only and adds no state or listeners of its own.
 */
package com.calraria.medical_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical_live.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ItemLiveDialogueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintReply;

  @NonNull
  public final ImageView mImgCommitHeader;

  /**
   * Because findViewById is generic, assigning its result to AlignTextView casts it, so a view
   * that has this id but another class throws ClassCastException in bind instead of the
   * missing-view error.
   */
  @NonNull
  public final AlignTextView mTvCommit;

  @NonNull
  public final TextView mTvLiveHelperTitle;

  @NonNull
  public final AlignTextView mTvReply;

  @NonNull
  public final TextView mTvUserName;

  private ItemLiveDialogueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintReply, @NonNull ImageView mImgCommitHeader,
      @NonNull AlignTextView mTvCommit, @NonNull TextView mTvLiveHelperTitle,
      @NonNull AlignTextView mTvReply, @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.mConstraintReply = mConstraintReply;
    this.mImgCommitHeader = mImgCommitHeader;
    this.mTvCommit = mTvCommit;
    this.mTvLiveHelperTitle = mTvLiveHelperTitle;
    this.mTvReply = mTvReply;
    this.mTvUserName = mTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_dialogue_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDialogueLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup first stores its id, so on a break the variable names the view that failed: if
    // mTvCommit is absent, the first two lookups succeed, id holds R.id.mTvCommit, and the last
    // three are never tried.
    missingId: {
      id = R.id.mConstraintReply;
      ConstraintLayout mConstraintReply = rootView.findViewById(id);
      if (mConstraintReply == null) {
        break missingId;
      }

      id = R.id.mImgCommitHeader;
      ImageView mImgCommitHeader = rootView.findViewById(id);
      if (mImgCommitHeader == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      AlignTextView mTvCommit = rootView.findViewById(id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvLiveHelperTitle;
      TextView mTvLiveHelperTitle = rootView.findViewById(id);
      if (mTvLiveHelperTitle == null) {
        break missingId;
      }

      id = R.id.mTvReply;
      AlignTextView mTvReply = rootView.findViewById(id);
      if (mTvReply == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = rootView.findViewById(id);
      if (mTvUserName == null) {
        break missingId;
      }

      return new ItemLiveDialogueLayoutBinding((ConstraintLayout) rootView, mConstraintReply,
          mImgCommitHeader, mTvCommit, mTvLiveHelperTitle, mTvReply, mTvUserName);
    }
    // getResourceName turns the integer id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
