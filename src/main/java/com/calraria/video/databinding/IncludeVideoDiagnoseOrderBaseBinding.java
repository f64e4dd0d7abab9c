/*
 * Binds the include_video_diagnose_order_base layout, exposing an ImageView and a TextView under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind, which resolves both
 * children by id in order. bind builds the binding only when both are found, and otherwise throws
 * with the first missing id's name.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class IncludeVideoDiagnoseOrderBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by bind under id mImgQr; non-null in every constructed binding.
   */
  @NonNull
  public final ImageView mImgQr;

  @NonNull
  public final TextView mTvTip;

  private IncludeVideoDiagnoseOrderBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgQr, @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mImgQr = mImgQr;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false, so the returned root is detached and has no container layout params.
   */
  @NonNull
  public static IncludeVideoDiagnoseOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws; the root is added before
   * bind checks its children.
   */
  @NonNull
  public static IncludeVideoDiagnoseOrderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_diagnose_order_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoDiagnoseOrderBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // mImgQr is looked up before mTvTip, so when both are absent the error names mImgQr.
    missingId: {
      id = R.id.mImgQr;
      ImageView mImgQr = rootView.findViewById(id);
      if (mImgQr == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new IncludeVideoDiagnoseOrderBaseBinding((ConstraintLayout) rootView, mImgQr, mTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
