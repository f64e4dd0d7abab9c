/*
 * Binds the activity_registration_room_layout resource into an object with final fields for its
 * ConstraintLayout root and three views found by id: a TitleView, a ViewStatus and a RecyclerView.
 * inflate builds the view tree and passes it to bind. bind creates the object only when all three
 * lookups succeed, and otherwise throws, naming the first missing view.
 */
package com.calraria.service_registration.databinding;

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
import com.calraria.service_registration.R;

public final class ActivityRegistrationRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final RecyclerView mXRvRegisterTable;

  /**
   * Private, so instances exist only after bind has found all three views; the references are
   * stored as given.
   */
  private ActivityRegistrationRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView mTitleView, @NonNull ViewStatus mViewStatus,
      @NonNull RecyclerView mXRvRegisterTable) {
    this.rootView = rootView;
    this.mTitleView = mTitleView;
    this.mViewStatus = mViewStatus;
    this.mXRvRegisterTable = mXRvRegisterTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes LayoutInflater ignore layout_ attributes on the root element and return
    // the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; addView below does when asked, and it throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_registration_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationRoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A null lookup exits this block with id still holding that view's id; for example, if
    // mViewStatus and mXRvRegisterTable are both absent, only mViewStatus is reported.
    missingId: {
      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      id = R.id.mXRvRegisterTable;
      RecyclerView mXRvRegisterTable = rootView.findViewById(id);
      if (mXRvRegisterTable == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ActivityRegistrationRoomLayoutBinding((ConstraintLayout) rootView, mTitleView,
          mViewStatus, mXRvRegisterTable);
    }
    // getResourceName turns the int id recorded at the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
