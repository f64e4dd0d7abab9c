/*
 * Binds the empty_data_view layout to typed fields: a ConstraintLayout root, an ImageView icon and
 * two TextViews for main and sub content. inflate builds the view tree and delegates to bind. bind
 * resolves the three children by id before constructing, so code holding a binding can use every
 * field without null checks.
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

public final class EmptyDataViewBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTvMainContent;

  @NonNull
  public final TextView mTvSubContent;

  private EmptyDataViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIcon,
      @NonNull TextView mTvMainContent, @NonNull TextView mTvSubContent) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mTvMainContent = mTvMainContent;
    this.mTvSubContent = mTvSubContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is added
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is mIcon, mTvMainContent, mTvSubContent. A null result breaks out at once,
    // leaving id on that view, so later views are not searched.
    missingId: {
      id = R.id.mIcon;
      // findViewById casts its result to the declared type, so a view with this id but a different
      // class throws ClassCastException instead of breaking out.
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mTvMainContent;
      TextView mTvMainContent = rootView.findViewById(id);
      if (mTvMainContent == null) {
        break missingId;
      }

      id = R.id.mTvSubContent;
      TextView mTvSubContent = rootView.findViewById(id);
      if (mTvSubContent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // of another type.
      return new EmptyDataViewBinding((ConstraintLayout) rootView, mIcon, mTvMainContent,
          mTvSubContent);
    }
    // Reached only by a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
