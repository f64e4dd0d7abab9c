/*
 * Wraps the view tree inflated from R.layout.fragment_coupon_layout and exposes one RecyclerView
 * as a final field. Both inflate overloads end in bind, which finds that RecyclerView by id and
 * constructs the binding only when it is present, so the field is never null.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

public final class FragmentCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvCoupon;

  private FragmentCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvCoupon) {
    this.rootView = rootView;
    this.mRvCoupon = mRvCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params to the inflated root. The explicit addView attaches
    // it when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break means mRvCoupon was not found under rootView; id then names it in the exception
    // below.
    missingId: {
      id = R.id.mRvCoupon;
      RecyclerView mRvCoupon = rootView.findViewById(id);
      if (mRvCoupon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentCouponLayoutBinding((ConstraintLayout) rootView, mRvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
