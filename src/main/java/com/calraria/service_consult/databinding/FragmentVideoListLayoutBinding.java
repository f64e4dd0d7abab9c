/*
 * Binds the fragment_video_list_layout layout, whose ConstraintLayout root contains an included
 * null-data section, a RefreshLayout and a RecyclerView. The inflate overloads create the root and
 * pass it to bind, which searches for the three ids in that order. bind turns the included view
 * into an IncludeNullDataBinding and constructs the instance only when all are present. The first
 * id not found is named in a NullPointerException.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.databinding.IncludeNullDataBinding;
import com.calraria.baselibrary.view.RefreshLayout;
import com.calraria.service_consult.R;

public final class FragmentVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as the include's own binding object rather than as the View that bind found.
   */
  @NonNull
  public final IncludeNullDataBinding mIncludeNullData;

  @NonNull
  public final RefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mXRvVideo;

  private FragmentVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNullDataBinding mIncludeNullData,
      @NonNull RefreshLayout mRefreshLayout, @NonNull RecyclerView mXRvVideo) {
    this.rootView = rootView;
    this.mIncludeNullData = mIncludeNullData;
    this.mRefreshLayout = mRefreshLayout;
    this.mXRvVideo = mXRvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mIncludeNullData;
      // Found as a plain View; any view type passes this presence check.
      View mIncludeNullData = rootView.findViewById(id);
      if (mIncludeNullData == null) {
        break missingId;
      }
      // Runs between the null check and the next lookup, so if it throws, mRefreshLayout and
      // mXRvVideo are never searched for.
      IncludeNullDataBinding binding_mIncludeNullData = IncludeNullDataBinding.bind(mIncludeNullData);

      id = R.id.mRefreshLayout;
      RefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mXRvVideo;
      RecyclerView mXRvVideo = rootView.findViewById(id);
      if (mXRvVideo == null) {
        break missingId;
      }

      // Only reached with all three found; the ConstraintLayout cast of the root is the last step.
      return new FragmentVideoListLayoutBinding((ConstraintLayout) rootView,
          binding_mIncludeNullData, mRefreshLayout, mXRvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
