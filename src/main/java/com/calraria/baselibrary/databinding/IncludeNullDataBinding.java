/*
 * Binds the include_null_data layout to typed fields: a ConstraintLayout root, an ImageView and a
 * TextView. inflate builds the tree and delegates to bind. bind looks up both children by id and
 * constructs the binding only when both are found, otherwise it throws naming the missing one.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

public final class IncludeNullDataBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgNull;

  @NonNull
  public final TextView mTvNull;

  private IncludeNullDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mImgNull,
      @NonNull TextView mTvNull) {
    this.rootView = rootView;
    this.mImgNull = mImgNull;
    this.mTvNull = mTvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens next, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.include_null_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNullDataBinding bind(@NonNull View rootView) {
    int id;
    // mImgNull is searched before mTvNull. If mImgNull is absent, the break leaves id on mImgNull
    // and mTvNull is not searched.
    missingId: {
      id = R.id.mImgNull;
      ImageView mImgNull = rootView.findViewById(id);
      if (mImgNull == null) {
        break missingId;
      }

      id = R.id.mTvNull;
      TextView mTvNull = rootView.findViewById(id);
      if (mTvNull == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new IncludeNullDataBinding((ConstraintLayout) rootView, mImgNull, mTvNull);
    }
    // This is reached only through a break, so id always holds one of the two searched ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
