/*
 * Binds the dialog_proxy_view_layout layout to typed fields: a RelativeLayout root, a clean
 * TextView, an AlignTextView for content and an OK TextView. The field set matches
 * DialogProxyViewBinding, but this class inflates a different layout resource. Every inflate path
 * ends in bind, which returns a fully populated instance or throws.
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

import me.codeboy.android.aligntextview.AlignTextView;

public final class DialogProxyViewLayoutBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvClean;

  @NonNull
  public final AlignTextView mTvContent;

  @NonNull
  public final TextView mTvOk;

  private DialogProxyViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvClean,
      @NonNull AlignTextView mTvContent, @NonNull TextView mTvOk) {
    this.rootView = rootView;
    this.mTvClean = mTvClean;
    this.mTvContent = mTvContent;
    this.mTvOk = mTvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand below. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_proxy_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view just searched. The code
    // after the block therefore reports the first missing view in mTvClean, mTvContent, mTvOk
    // order.
    missingId: {
      id = R.id.mTvClean;
      TextView mTvClean = rootView.findViewById(id);
      if (mTvClean == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      AlignTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvOk;
      TextView mTvOk = rootView.findViewById(id);
      if (mTvOk == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new DialogProxyViewLayoutBinding((RelativeLayout) rootView, mTvClean, mTvContent,
          mTvOk);
    }
    // This runs only after a break, with id naming the view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
