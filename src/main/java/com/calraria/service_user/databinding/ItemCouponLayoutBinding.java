/*
 * Holds an inflated item_coupon_layout root and references to its eight named children. inflate
 * produces the tree and passes it to bind, which finds each child by id. Once all eight are
 * present, bind stores them through the private constructor in public final fields. getRoot
 * returns the same ConstraintLayout bind cast from its argument. The first child not found makes
 * bind throw a NullPointerException naming its id, so no partial binding is returned.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

public final class ItemCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgCouponEnd;

  @NonNull
  public final ImageView mImgCouponStart;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout or subclass,
   * otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mRellMain;

  @NonNull
  public final TextView mTvConstraint;

  @NonNull
  public final TextView mTvDenomination;

  @NonNull
  public final TextView mTvEndDate;

  @NonNull
  public final TextView mTvNowUse;

  @NonNull
  public final TextView mTvRen;

  private ItemCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgCouponEnd, @NonNull ImageView mImgCouponStart,
      @NonNull RelativeLayout mRellMain, @NonNull TextView mTvConstraint,
      @NonNull TextView mTvDenomination, @NonNull TextView mTvEndDate,
      @NonNull TextView mTvNowUse, @NonNull TextView mTvRen) {
    this.rootView = rootView;
    this.mImgCouponEnd = mImgCouponEnd;
    this.mImgCouponStart = mImgCouponStart;
    this.mRellMain = mRellMain;
    this.mTvConstraint = mTvConstraint;
    this.mTvDenomination = mTvDenomination;
    this.mTvEndDate = mTvEndDate;
    this.mTvNowUse = mTvNowUse;
    this.mTvRen = mTvRen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mImgCouponEnd;
      // findViewById searches rootView and its subtree and casts to the declared type, so a
      // mismatched class throws ClassCastException rather than returning null.
      ImageView mImgCouponEnd = rootView.findViewById(id);
      if (mImgCouponEnd == null) {
        break missingId;
      }

      id = R.id.mImgCouponStart;
      ImageView mImgCouponStart = rootView.findViewById(id);
      if (mImgCouponStart == null) {
        break missingId;
      }

      id = R.id.mRellMain;
      RelativeLayout mRellMain = rootView.findViewById(id);
      if (mRellMain == null) {
        break missingId;
      }

      id = R.id.mTvConstraint;
      TextView mTvConstraint = rootView.findViewById(id);
      if (mTvConstraint == null) {
        break missingId;
      }

      id = R.id.mTvDenomination;
      TextView mTvDenomination = rootView.findViewById(id);
      if (mTvDenomination == null) {
        break missingId;
      }

      id = R.id.mTvEndDate;
      TextView mTvEndDate = rootView.findViewById(id);
      if (mTvEndDate == null) {
        break missingId;
      }

      id = R.id.mTvNowUse;
      TextView mTvNowUse = rootView.findViewById(id);
      if (mTvNowUse == null) {
        break missingId;
      }

      id = R.id.mTvRen;
      TextView mTvRen = rootView.findViewById(id);
      if (mTvRen == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; five TextView arguments are adjacent, so
      // their order must match the constructor.
      return new ItemCouponLayoutBinding((ConstraintLayout) rootView, mImgCouponEnd,
          mImgCouponStart, mRellMain, mTvConstraint, mTvDenomination, mTvEndDate, mTvNowUse,
          mTvRen);
    }
    // Example: with mRellMain missing, the two image lookups pass and the third breaks with id =
    // R.id.mRellMain. getResourceName supplies the package:type/entry text, and later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
