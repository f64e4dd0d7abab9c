/*
 * Holds typed references to the views of the account-cancellation popup layout. It is built either
 * by inflating R.layout.popup_cancellation_account_layout or by calling bind on a root that is
 * already inflated. bind resolves mImgIcon and then mRoot by id, and fails with the resource name
 * of the first one it cannot find.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

public final class PopupCancellationAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgIcon;

  /**
   * Found by id like any child; it is the same object as rootView only if the layout root itself
   * carries R.id.mRoot, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout mRoot;

  private PopupCancellationAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgIcon, @NonNull ConstraintLayout mRoot) {
    this.rootView = rootView;
    this.mImgIcon = mImgIcon;
    this.mRoot = mRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCancellationAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancellationAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_cancellation_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancellationAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup breaks out with id holding that view's id. mImgIcon is checked first, so if
    // both views are missing, the message names mImgIcon.
    missingId: {
      id = R.id.mImgIcon;
      ImageView mImgIcon = rootView.findViewById(id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.mRoot;
      ConstraintLayout mRoot = rootView.findViewById(id);
      if (mRoot == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PopupCancellationAccountLayoutBinding((ConstraintLayout) rootView, mImgIcon,
          mRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
