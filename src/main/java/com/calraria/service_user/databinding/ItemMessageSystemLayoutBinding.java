/*
 * Holds typed references to the six views of the system message item layout: an image, date,
 * message text, title, background and unread tip view, under a ConstraintLayout root. Both inflate
 * overloads pass the inflated tree to bind. bind looks up each id in field order and either builds
 * the instance or throws with the name of the first absent id.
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

public final class ItemMessageSystemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgPromotion;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvMessageInfo;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewBg;

  @NonNull
  public final View mViewUnReadMessageTip;

  /**
   * bind is the only caller and passes views it has already checked for null.
   */
  private ItemMessageSystemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgPromotion, @NonNull TextView mTvDate,
      @NonNull TextView mTvMessageInfo, @NonNull TextView mTvTitle, @NonNull View mViewBg,
      @NonNull View mViewUnReadMessageTip) {
    this.rootView = rootView;
    this.mImgPromotion = mImgPromotion;
    this.mTvDate = mTvDate;
    this.mTvMessageInfo = mTvMessageInfo;
    this.mTvTitle = mTvTitle;
    this.mViewBg = mViewBg;
    this.mViewUnReadMessageTip = mViewUnReadMessageTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root is returned, then attaches it only if
    // asked.
    View root = inflater.inflate(R.layout.item_message_system_layout, parent, false);
    // parent has to be non-null on this path because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mImgPromotion;
      // A view with this id that is not an ImageView fails the cast with ClassCastException
      // instead of reaching the missing-view message.
      ImageView mImgPromotion = (ImageView) rootView.findViewById(id);
      if (mImgPromotion == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = (TextView) rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvMessageInfo;
      TextView mTvMessageInfo = (TextView) rootView.findViewById(id);
      if (mTvMessageInfo == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      id = R.id.mViewUnReadMessageTip;
      // No cast is applied, so any view type with this id is accepted.
      View mViewUnReadMessageTip = rootView.findViewById(id);
      if (mViewUnReadMessageTip == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. rootView must be a ConstraintLayout for this
      // cast.
      return new ItemMessageSystemLayoutBinding((ConstraintLayout) rootView, mImgPromotion,
          mTvDate, mTvMessageInfo, mTvTitle, mViewBg, mViewUnReadMessageTip);
    }
    // id holds the failing lookup. If mTvMessageInfo is absent, the message names it even though
    // the later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
