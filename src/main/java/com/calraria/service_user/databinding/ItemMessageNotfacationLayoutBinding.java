/*
 * Holds typed references to the cover image, time, title and background views of the notification
 * message item, under a ConstraintLayout root. inflate builds the tree from the layout and hands
 * it to bind. bind checks each id in field order, and the private constructor runs only once all
 * of them are found. A missing view ends in an exception naming its id.
 */
package com.calraria.service_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_user.R;

public final class ItemMessageNotfacationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgCover;

  @NonNull
  public final TextView mTvTimeDate;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewBg;

  /**
   * Called only by bind, which has already ensured no argument is null.
   */
  private ItemMessageNotfacationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgCover, @NonNull TextView mTvTimeDate, @NonNull TextView mTvTitle,
      @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mImgCover = mImgCover;
    this.mTvTimeDate = mTvTimeDate;
    this.mTvTitle = mTvTitle;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNotfacationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotfacationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.item_message_notfacation_layout, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotfacationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mImgCover;
      // A view with this id of a type other than ImageView fails the cast with ClassCastException.
      ImageView mImgCover = (ImageView) rootView.findViewById(id);
      if (mImgCover == null) {
        break missingId;
      }

      id = R.id.mTvTimeDate;
      TextView mTvTimeDate = (TextView) rootView.findViewById(id);
      if (mTvTimeDate == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View mViewBg = rootView.findViewById(id);
      if (mViewBg == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast fails if the top view
      // is not a ConstraintLayout.
      return new ItemMessageNotfacationLayoutBinding((ConstraintLayout) rootView, mImgCover,
          mTvTimeDate, mTvTitle, mViewBg);
    }
    // id still holds the lookup that broke out. If only mViewBg is absent, the message names
    // mViewBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
