/*
 * Binds the fragment_search_result_layout layout, a ConstraintLayout root with one required
 * RecyclerView, to a typed field. Both inflate overloads end in bind, which finds the RecyclerView
 * by id and builds the instance. If the RecyclerView is absent, bind throws a NullPointerException
 * naming the id.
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

import com.calraria.service_consult.R;

public final class FragmentSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvSearchResult;

  private FragmentSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvSearchResult) {
    this.rootView = rootView;
    this.mRvSearchResult = mRvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater derive layout params without
    // adding the root; addView below adds it only on request.
    View root = inflater.inflate(R.layout.fragment_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRvSearchResult;
      RecyclerView mRvSearchResult = rootView.findViewById(id);
      if (mRvSearchResult == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing RecyclerView is reported before a wrong
      // root type would be.
      return new FragmentSearchResultLayoutBinding((ConstraintLayout) rootView, mRvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
