/*
 * Wraps the view tree inflated from R.layout.empty_address_manager_layout and exposes an ImageView
 * and two TextViews from it as final fields. The inflate overloads inflate the layout and pass the
 * root to bind; bind can also be called directly on an existing view. bind resolves all three ids
 * before calling the private constructor, so a returned binding always has every field set.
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

public final class EmptyAddressManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgEmptyIcon;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvEmptyAddress;

  private EmptyAddressManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgEmptyIcon, @NonNull TextView mTvAddress,
      @NonNull TextView mTvEmptyAddress) {
    this.rootView = rootView;
    this.mImgEmptyIcon = mImgEmptyIcon;
    this.mTvAddress = mTvAddress;
    this.mTvEmptyAddress = mTvEmptyAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAddressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAddressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens through
    // addView, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.empty_address_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAddressManagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run in the order icon, mTvAddress, mTvEmptyAddress. If, say, only mTvAddress is
    // missing, the icon is found, id is left at R.id.mTvAddress, and mTvEmptyAddress is never
    // searched.
    missingId: {
      id = R.id.mImgEmptyIcon;
      ImageView mImgEmptyIcon = rootView.findViewById(id);
      if (mImgEmptyIcon == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvEmptyAddress;
      TextView mTvEmptyAddress = rootView.findViewById(id);
      if (mTvEmptyAddress == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless rootView is a ConstraintLayout.
      return new EmptyAddressManagerLayoutBinding((ConstraintLayout) rootView, mImgEmptyIcon,
          mTvAddress, mTvEmptyAddress);
    }
    // id here always holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
