/*
 * Wraps the fragment_live_describe_layout tree, a ConstraintLayout root holding one WebView.
 * Inflating leads to bind, which returns the binding only when the WebView is present and
 * otherwise throws with that view's resource name.
 */
package com.calraria.medical_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical_live.R;

public final class FragmentLiveDescribeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mWebView;

  private FragmentLiveDescribeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDescribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDescribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; addView below attaches on request,
    // and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_live_describe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDescribeLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // The view passed to bind must itself be the ConstraintLayout root, or this cast fails after
      // the WebView was found.
      return new FragmentLiveDescribeLayoutBinding((ConstraintLayout) rootView, mWebView);
    }
    // Only reached when the WebView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
