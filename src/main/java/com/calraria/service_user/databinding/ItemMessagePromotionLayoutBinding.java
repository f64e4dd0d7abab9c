/*
 * Holds typed references to the six views of the promotion message item, including an unread tip
 * view, all under a ConstraintLayout root. Both inflate overloads funnel into bind. bind resolves
 * each id in field order and either constructs the binding or throws naming the first missing
 * view. The final fields are set once, so the instance stays tied to a single view tree.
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

public final class ItemMessagePromotionLayoutBinding implements ViewBinding {
  /**
   * Private so it is reached only through getRoot, which returns it typed as ConstraintLayout.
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
   * Called only from bind, once every lookup has returned non-null.
   */
  private ItemMessagePromotionLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessagePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params, so the root's layout attributes
    // go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the item view; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_message_promotion_layout, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePromotionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mImgPromotion;
      // A view with this id that is not an ImageView fails this cast with ClassCastException.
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
      // Plain View lookup with no cast, so any view type with this id satisfies it.
      View mViewUnReadMessageTip = rootView.findViewById(id);
      if (mViewUnReadMessageTip == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout or this
      // cast throws.
      return new ItemMessagePromotionLayoutBinding((ConstraintLayout) rootView, mImgPromotion,
          mTvDate, mTvMessageInfo, mTvTitle, mViewBg, mViewUnReadMessageTip);
    }
    // For example, if the first five lookups succeed but mViewUnReadMessageTip is absent, the
    // message names mViewUnReadMessageTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
