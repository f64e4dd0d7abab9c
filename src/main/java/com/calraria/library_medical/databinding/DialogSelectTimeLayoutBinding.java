/*
 * Binds the select-time dialog layout resource to typed fields for its text view and its
 * WheelView. The inflate methods create the view tree and route it through bind, which finds both
 * children by id, checks each for null and builds the binding around the RelativeLayout root.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.WheelView;
import com.calraria.library_medical.R;

public final class DialogSelectTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final WheelView mWheelView;

  private DialogSelectTimeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvOk,
      @NonNull WheelView mWheelView) {
    this.rootView = rootView;
    this.mTvOk = mTvOk;
    this.mWheelView = mWheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. When attachToParent is set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.dialog_select_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // mTvOk is checked before mWheelView, so when both are absent the exception names mTvOk.
    missingId: {
      id = R.id.mTvOk;
      TextView mTvOk = rootView.findViewById(id);
      if (mTvOk == null) {
        break missingId;
      }

      id = R.id.mWheelView;
      WheelView mWheelView = rootView.findViewById(id);
      if (mWheelView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogSelectTimeLayoutBinding((RelativeLayout) rootView, mTvOk, mWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
