/*
 * Binds the fragment_live_list_layout view tree to a holder that exposes its ConstraintLayout root
 * and its single RecyclerView. The inflate methods create the tree and pass it to bind, while bind
 * alone wraps a tree inflated elsewhere. Either way, bind looks the RecyclerView up by id and
 * throws if it is absent, so a returned holder always has both references set.
 */
package com.calraria.medical_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical_live.R;

public final class FragmentLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvLive;

  private FragmentLiveListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvLive) {
    this.rootView = rootView;
    this.mRvLive = mRvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mRvLive;
      RecyclerView mRvLive = rootView.findViewById(id);
      if (mRvLive == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new FragmentLiveListLayoutBinding((ConstraintLayout) rootView, mRvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
