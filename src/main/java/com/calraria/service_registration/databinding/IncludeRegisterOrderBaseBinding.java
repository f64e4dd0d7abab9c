/*
 * Binds the order base layout's six children under a ConstraintLayout root: a nested
 * ConstraintLayout, a RelativeLayout, three TextViews and a plain View. inflate loads the layout
 * and delegates to bind. bind looks up each id in field order and calls the private constructor
 * only when every lookup succeeds. On the first absent id it throws with that id's resource name.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class IncludeRegisterOrderBaseBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts rootView to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout from rootView; both are held independently, so changes to one do
   * not go through the other field.
   */
  @NonNull
  public final ConstraintLayout mLeft;

  @NonNull
  public final RelativeLayout mRight;

  @NonNull
  public final TextView mTvCountDownDay;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvState;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mViewBg;

  private IncludeRegisterOrderBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mLeft, @NonNull RelativeLayout mRight,
      @NonNull TextView mTvCountDownDay, @NonNull TextView mTvDate, @NonNull TextView mTvState,
      @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mLeft = mLeft;
    this.mRight = mRight;
    this.mTvCountDownDay = mTvCountDownDay;
    this.mTvDate = mTvDate;
    this.mTvState = mTvState;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRegisterOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRegisterOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with parent's LayoutParams; attaching is left to the check below.
    View root = inflater.inflate(R.layout.include_register_order_base, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRegisterOrderBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // mLeft is checked first, so if it is absent the exception names it even when later views are
    // missing too.
    missingId: {
      id = R.id.mLeft;
      ConstraintLayout mLeft = rootView.findViewById(id);
      if (mLeft == null) {
        break missingId;
      }

      id = R.id.mRight;
      RelativeLayout mRight = rootView.findViewById(id);
      if (mRight == null) {
        break missingId;
      }

      id = R.id.mTvCountDownDay;
      TextView mTvCountDownDay = rootView.findViewById(id);
      if (mTvCountDownDay == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = rootView.findViewById(id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      // Built only after all six lookups returned views; the cast requires a ConstraintLayout
      // root.
      return new IncludeRegisterOrderBaseBinding((ConstraintLayout) rootView, mLeft, mRight,
          mTvCountDownDay, mTvDate, mTvState, mViewBg);
    }
    // Produces a name such as com.calraria.service_registration:id/mLeft so the failure identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
