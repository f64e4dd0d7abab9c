/*
 * Binds item_register_hy_layout, whose ConstraintLayout root is itself exposed as mRootView
 * alongside five required children. inflate creates the tree and hands it to bind. bind casts the
 * root and resolves each child by id in a fixed order. It either returns a holder of final
 * references or throws a NullPointerException naming the first missing id.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class ItemRegisterHyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root object itself, so mRootView and getRoot() return the
   * same view.
   */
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
    // The layout is always inflated unattached, and passing parent only shapes the root's
    // LayoutParams. Attaching is done by addView so that bind sees the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.item_register_hy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterHyLayoutBinding bind(@NonNull View rootView) {
    // This cast runs first, so a root of another type fails with ClassCastException before any
    // child lookup.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    int id;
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
      // Typed as a plain View, so this lookup accepts any widget class with that id.
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      return new ItemRegisterHyLayoutBinding((ConstraintLayout) rootView, rootView_,
          mTvCountDownDay, mTvDateTime, mTvNowRegister, mTvRegisterHyPrice, mViewLine);
    }
    // Reached only via break; id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
