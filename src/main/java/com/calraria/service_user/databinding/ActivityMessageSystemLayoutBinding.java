/*
 * Binds activity_message_system_layout to typed fields: a RecyclerView, a TitleView and a
 * ViewStatus, plus the ConstraintLayout root returned by getRoot. Inflation and binding are split,
 * so the same checks run whether the caller inflates here or passes an already inflated view to
 * bind. Every field is set once, and only when all three lookups succeed.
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

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.service_user.R;

public final class ActivityMessageSystemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRvSystemMessage;

  @NonNull
  public final TitleView mTitle;

  @NonNull
  public final ViewStatus mViewStatusBar;

  private ActivityMessageSystemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRvSystemMessage, @NonNull TitleView mTitle,
      @NonNull ViewStatus mViewStatusBar) {
    this.rootView = rootView;
    this.mRvSystemMessage = mRvSystemMessage;
    this.mTitle = mTitle;
    this.mViewStatusBar = mViewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent size the root through its layout params,
    // while adding it to the parent stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.activity_message_system_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSystemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Lookups run in field order, so when several views are absent the error names only the first
    // one. For example, if both mTitle and mViewStatusBar are missing, the message names mTitle.
    missingId: {
      id = R.id.mRvSystemMessage;
      RecyclerView mRvSystemMessage = rootView.findViewById(id);
      if (mRvSystemMessage == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TitleView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewStatusBar;
      ViewStatus mViewStatusBar = rootView.findViewById(id);
      if (mViewStatusBar == null) {
        break missingId;
      }

      return new ActivityMessageSystemLayoutBinding((ConstraintLayout) rootView, mRvSystemMessage,
          mTitle, mViewStatusBar);
    }
    // Reached only by a break. id still holds the failing lookup's id, which getResourceName turns
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
