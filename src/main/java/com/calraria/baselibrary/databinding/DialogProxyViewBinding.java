/*
 * Binds the dialog_proxy_view layout to typed fields: a RelativeLayout root, two TextViews and an
 * AlignTextView. Both inflate overloads end in bind. bind finds each child by id and passes all of
 * them to the private constructor, so a binding never exists with a null field. Callers inflate or
 * bind once, then read the public fields and getRoot.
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

public final class DialogProxyViewBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvClean;

  @NonNull
  public final AlignTextView mTvContent;

  @NonNull
  public final TextView mTvOk;

  private DialogProxyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvClean,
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
  public static DialogProxyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens in the next step, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_proxy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. The first null breaks out with id still holding that view's id. For
    // example, if mTvClean is found but mTvContent is not, the error names mTvContent.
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

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new DialogProxyViewBinding((RelativeLayout) rootView, mTvClean, mTvContent, mTvOk);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
