/*
 * Binds the line_layout layout to typed fields: a ConstraintLayout root, a right-arrow ImageView,
 * key and value TextViews, and a plain View used as a line. inflate builds the tree and delegates
 * to bind. bind requires all four children by id before calling the private constructor, so each
 * public field is non-null once a binding exists.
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

public final class LineLayoutBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgRightArrow;

  @NonNull
  public final TextView mTvKeyName;

  @NonNull
  public final TextView mTvValue;

  @NonNull
  public final View mViewLine;

  private LineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgRightArrow, @NonNull TextView mTvKeyName, @NonNull TextView mTvValue,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mImgRightArrow = mImgRightArrow;
    this.mTvKeyName = mTvKeyName;
    this.mTvValue = mTvValue;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; the explicit addView below attaches the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go mImgRightArrow, mTvKeyName, mTvValue, mViewLine. The first null breaks out with
    // id on that view. For example, if only mViewLine is absent, three lookups succeed and the
    // error names mViewLine.
    missingId: {
      id = R.id.mImgRightArrow;
      ImageView mImgRightArrow = rootView.findViewById(id);
      if (mImgRightArrow == null) {
        break missingId;
      }

      id = R.id.mTvKeyName;
      TextView mTvKeyName = rootView.findViewById(id);
      if (mTvKeyName == null) {
        break missingId;
      }

      id = R.id.mTvValue;
      TextView mTvValue = rootView.findViewById(id);
      if (mTvValue == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      // mViewLine is declared as View, so any widget with this id matches. The earlier lookups
      // throw ClassCastException if the found view is not of their declared type.
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LineLayoutBinding((ConstraintLayout) rootView, mImgRightArrow, mTvKeyName,
          mTvValue, mViewLine);
    }
    // This runs only after a break and turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
