/*
 * Holds typed references to the icon, time, title and background views of the coupon message item,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind returns a populated
 * instance only when every required id is found, and otherwise throws with the name of the first
 * missing one.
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

public final class ItemMessageCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgIcon;

  @NonNull
  public final TextView mTvTimeDate;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewBg;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemMessageCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgIcon, @NonNull TextView mTvTimeDate, @NonNull TextView mTvTitle,
      @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mImgIcon = mImgIcon;
    this.mTvTimeDate = mTvTimeDate;
    this.mTvTitle = mTvTitle;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item view; parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.item_message_coupon_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCouponLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mImgIcon;
      // A view found with this id but not an ImageView fails the cast with ClassCastException.
      ImageView mImgIcon = (ImageView) rootView.findViewById(id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.mTvTimeDate;
      TextView mTvTimeDate = (TextView) rootView.findViewById(id);
      if (mTvTimeDate == null) {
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

      // All four lookups have succeeded by this point. rootView must be a ConstraintLayout or this
      // cast throws.
      return new ItemMessageCouponLayoutBinding((ConstraintLayout) rootView, mImgIcon, mTvTimeDate,
          mTvTitle, mViewBg);
    }
    // For example, if mImgIcon and mTvTimeDate are found but mTvTitle is not, id is R.id.mTvTitle
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
