/*
 * Binds the item_register_hy_layout layout to typed fields: four TextViews, a View line and the
 * root itself. inflate builds the tree and passes it to bind. bind casts the root to
 * ConstraintLayout first, then resolves each child id in order, and builds the binding only when
 * all four TextViews and mViewLine are found. The root appears both as the private rootView behind
 * getRoot and as the public mRootView.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class ItemRegisterHyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final TextView mTvCountDownDay;

  @NonNull
  public final TextView mTvDateTime;

  @NonNull
  public final TextView mTvNowRegister;

  @NonNull
  public final TextView mTvRegisterHyPrice;

  @NonNull
  public final View mViewLine;

  private ItemRegisterHyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mRootView, @NonNull TextView mTvCountDownDay,
      @NonNull TextView mTvDateTime, @NonNull TextView mTvNowRegister,
      @NonNull TextView mTvRegisterHyPrice, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mRootView = mRootView;
    this.mTvCountDownDay = mTvCountDownDay;
    this.mTvDateTime = mTvDateTime;
    this.mTvNowRegister = mTvNowRegister;
    this.mTvRegisterHyPrice = mTvRegisterHyPrice;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterHyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterHyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached gives the root parent's layout params. The root is
    // added only when attachToParent is true, which then needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_register_hy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterHyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    ConstraintLayout mRootView = (ConstraintLayout) rootView;

    // The root cast above precedes every lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException before any id is checked.
    int id;
    // If mTvDateTime is missing, the block exits with id equal to R.id.mTvDateTime.
    // mTvNowRegister, mTvRegisterHyPrice and mViewLine are never looked up, and the error names
    // mTvDateTime alone.
    missingId: {
      id = R.id.mTvCountDownDay;
      TextView mTvCountDownDay = rootView.findViewById(id);
      if (mTvCountDownDay == null) {
        break missingId;
      }

      id = R.id.mTvDateTime;
      TextView mTvDateTime = rootView.findViewById(id);
      if (mTvDateTime == null) {
        break missingId;
      }

      id = R.id.mTvNowRegister;
      TextView mTvNowRegister = rootView.findViewById(id);
      if (mTvNowRegister == null) {
        break missingId;
      }

      id = R.id.mTvRegisterHyPrice;
      TextView mTvRegisterHyPrice = rootView.findViewById(id);
      if (mTvRegisterHyPrice == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // rootView and mRootView receive the same object, already cast before the lookups.
      return new ItemRegisterHyLayoutBinding((ConstraintLayout) rootView, mRootView,
          mTvCountDownDay, mTvDateTime, mTvNowRegister, mTvRegisterHyPrice, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
