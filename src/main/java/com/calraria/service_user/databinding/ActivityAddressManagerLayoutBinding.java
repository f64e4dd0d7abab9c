/*
 * Holds typed references to the four views of the address manager layout: a list, a title view, a
 * text view and a status view. inflate builds the layout and passes its root to bind. bind looks
 * each view up under the root and throws a NullPointerException naming the first one missing.
 * getRoot returns the ConstraintLayout at the top.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

public final class ActivityAddressManagerLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvAddress;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAddressManager;

  @NonNull
  public final ViewStatus mViewStatus;

  private ActivityAddressManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvAddress, @NonNull TitleView mTitleView,
      @NonNull TextView mTvAddressManager, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mRvAddress = mRvAddress;
    this.mTitleView = mTitleView;
    this.mTvAddressManager = mTvAddressManager;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout parameters from the file are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching happens just below, if
    // asked.
    View root = inflater.inflate(R.layout.activity_address_manager_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if mRvAddress is absent, the break leaves id as R.id.mRvAddress, and none of the
      // other three lookups run.
      id = R.id.mRvAddress;
      RecyclerView mRvAddress = rootView.findViewById(id);
      if (mRvAddress == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAddressManager;
      TextView mTvAddressManager = rootView.findViewById(id);
      if (mTvAddressManager == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAddressManagerLayoutBinding((ConstraintLayout) rootView, mRvAddress,
          mTitleView, mTvAddressManager, mViewStatus);
    }
    // Converts the remembered id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
