/*
 * Holds typed references to the six views of the chat message item: a doctor picture, four text
 * fields and a background view, all under a ConstraintLayout root. inflate creates the tree from
 * the item layout and passes it to bind. bind resolves each id in field order and either builds
 * the instance or throws naming the first absent view. Fields are final and set once, so an
 * instance never points at views from another tree.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

public final class ItemMessageChatLayoutBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgDoctorHeaderPicture;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvMessageInfo;

  @NonNull
  public final TextView mTvUnRead;

  @NonNull
  public final View mViewBg;

  private ItemMessageChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgDoctorHeaderPicture, @NonNull TextView mTvDate,
      @NonNull TextView mTvDoctorName, @NonNull TextView mTvMessageInfo,
      @NonNull TextView mTvUnRead, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mImgDoctorHeaderPicture = mImgDoctorHeaderPicture;
    this.mTvDate = mTvDate;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvMessageInfo = mTvMessageInfo;
    this.mTvUnRead = mTvUnRead;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are ignored at inflation, since there is no
    // parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens separately so the returned view is the
    // item root itself.
    View root = inflater.inflate(R.layout.item_message_chat_layout, parent, false);
    // parent must be non-null on this path, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mImgDoctorHeaderPicture;
      // A view with this id that is not an ImageView fails the cast with ClassCastException rather
      // than taking the missing-view path.
      ImageView mImgDoctorHeaderPicture = (ImageView) rootView.findViewById(id);
      if (mImgDoctorHeaderPicture == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = (TextView) rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = (TextView) rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvMessageInfo;
      TextView mTvMessageInfo = (TextView) rootView.findViewById(id);
      if (mTvMessageInfo == null) {
        break missingId;
      }

      id = R.id.mTvUnRead;
      TextView mTvUnRead = (TextView) rootView.findViewById(id);
      if (mTvUnRead == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      // No cast is needed for a plain View, so any view type with this id is accepted.
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemMessageChatLayoutBinding((ConstraintLayout) rootView,
          mImgDoctorHeaderPicture, mTvDate, mTvDoctorName, mTvMessageInfo, mTvUnRead, mViewBg);
    }
    // id holds the lookup that failed. If mTvDate is found but mTvDoctorName is not, the message
    // names mTvDoctorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
