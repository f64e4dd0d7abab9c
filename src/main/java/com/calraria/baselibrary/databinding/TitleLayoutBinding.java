/*
 * Binds the title_layout layout to typed fields: a RelativeLayout root, back and icon ImageViews,
 * an inner RelativeLayout mRoot, a title TextView, a line View, and the root again as mViewRoot.
 * Both inflate overloads inflate the layout and pass the tree to bind. bind searches five ids in a
 * fixed order, stops at the first one missing and throws with its name. Otherwise it builds the
 * binding with all seven references. Callers inflate or bind once, then use the fields and
 * getRoot.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;

public final class TitleLayoutBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final ImageView mImgIcon;

  /**
   * This is found by id inside the tree, unlike mViewRoot, which is the root itself.
   */
  @NonNull
  public final RelativeLayout mRoot;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLine;

  /**
   * This holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mViewRoot;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImgBack,
      @NonNull ImageView mImgIcon, @NonNull RelativeLayout mRoot, @NonNull TextView mTvTitle,
      @NonNull View mViewLine, @NonNull RelativeLayout mViewRoot) {
    this.rootView = rootView;
    this.mImgBack = mImgBack;
    this.mImgIcon = mImgIcon;
    this.mRoot = mRoot;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
    this.mViewRoot = mViewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The attach is done explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is mImgBack, mImgIcon, mRoot, mTvTitle, mViewLine. For example, with mRoot absent,
    // the block exits after two successful lookups and the error names mRoot.
    missingId: {
      id = R.id.mImgBack;
      ImageView mImgBack = rootView.findViewById(id);
      if (mImgBack == null) {
        break missingId;
      }

      id = R.id.mImgIcon;
      ImageView mImgIcon = rootView.findViewById(id);
      if (mImgIcon == null) {
        break missingId;
      }

      id = R.id.mRoot;
      RelativeLayout mRoot = rootView.findViewById(id);
      if (mRoot == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      // Typed as View, so whatever widget carries this id is accepted. The typed lookups above
      // throw ClassCastException on a class mismatch.
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // The layout's root view itself serves as mViewRoot
      RelativeLayout mViewRoot = (RelativeLayout) rootView;

      // The first and last arguments are the same root object, so getRoot and mViewRoot return one
      // view.
      return new TitleLayoutBinding((RelativeLayout) rootView, mImgBack, mImgIcon, mRoot, mTvTitle,
          mViewLine, mViewRoot);
    }
    // This is reached only by a break, with id on the first of the five searched views that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
