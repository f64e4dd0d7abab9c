/*
 * Binds the gender selection dialog layout: a RelativeLayout root and three TextViews. Callers
 * either inflate a new copy, detached or added to a parent, or bind a view that already exists. In
 * both cases bind resolves each TextView by id and throws with the resource name of the first
 * missing id.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

public final class DialogGenderSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvBoy;

  @NonNull
  public final TextView mTvClean;

  @NonNull
  public final TextView mTvGirl;

  private DialogGenderSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvBoy,
      @NonNull TextView mTvClean, @NonNull TextView mTvGirl) {
    this.rootView = rootView;
    this.mTvBoy = mTvBoy;
    this.mTvClean = mTvClean;
    this.mTvGirl = mTvGirl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gender_select, parent, false);
    if (attachToParent) {
      // Adding is done by hand after inflation; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Checks run in declaration order and stop at the first id that resolves to null.
    missingId: {
      id = R.id.mTvBoy;
      TextView mTvBoy = rootView.findViewById(id);
      if (mTvBoy == null) {
        break missingId;
      }

      id = R.id.mTvClean;
      TextView mTvClean = rootView.findViewById(id);
      if (mTvClean == null) {
        break missingId;
      }

      id = R.id.mTvGirl;
      TextView mTvGirl = rootView.findViewById(id);
      if (mTvGirl == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout.
      return new DialogGenderSelectBinding((RelativeLayout) rootView, mTvBoy, mTvClean, mTvGirl);
    }
    // Converts the failed id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
