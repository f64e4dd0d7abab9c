/*
 * Binds the filtrate_calender_layout layout to typed fields: a RelativeLayout root, a down-arrow
 * ImageView, a title-icon ImageView and a popup-state TextView. Both inflate overloads inflate the
 * layout and pass the tree to bind. bind checks all three ids before building the instance, so a
 * returned binding always has every field set. Callers then use the fields and getRoot; the class
 * holds no other state.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

public final class FiltrateCalenderLayoutBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgArrowDown;

  @NonNull
  public final ImageView mImgTitleIcon;

  @NonNull
  public final TextView mTvPopupState;

  private FiltrateCalenderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mImgArrowDown, @NonNull ImageView mImgTitleIcon,
      @NonNull TextView mTvPopupState) {
    this.rootView = rootView;
    this.mImgArrowDown = mImgArrowDown;
    this.mImgTitleIcon = mImgTitleIcon;
    this.mTvPopupState = mTvPopupState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltrateCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent for layout params. Adding is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filtrate_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateCalenderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any missing view breaks out with id left on it. For
    // example, a layout lacking mImgTitleIcon stops there and never searches mTvPopupState.
    missingId: {
      id = R.id.mImgArrowDown;
      ImageView mImgArrowDown = rootView.findViewById(id);
      if (mImgArrowDown == null) {
        break missingId;
      }

      id = R.id.mImgTitleIcon;
      ImageView mImgTitleIcon = rootView.findViewById(id);
      if (mImgTitleIcon == null) {
        break missingId;
      }

      id = R.id.mTvPopupState;
      TextView mTvPopupState = rootView.findViewById(id);
      if (mTvPopupState == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      return new FiltrateCalenderLayoutBinding((RelativeLayout) rootView, mImgArrowDown,
          mImgTitleIcon, mTvPopupState);
    }
    // This runs only after a break; getResourceName converts id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
