/*
 * Holds typed references to the views of the first-visit dialog layout resource. Either inflate
 * method builds the view tree and passes its root to bind, which looks up five child views by id
 * and hands them with the root to the private constructor. bind can also wrap a tree inflated
 * elsewhere. Because bind throws on the first absent id, a returned object never has a null field.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

public final class DialogFirstVisitLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it; a root of another type
   * fails with ClassCastException after all five lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvGotoRegister;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLine;

  private DialogFirstVisitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgClose, @NonNull TextView mTvContent,
      @NonNull TextView mTvGotoRegister, @NonNull TextView mTvTitle, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mImgClose = mImgClose;
    this.mTvContent = mTvContent;
    this.mTvGotoRegister = mTvGotoRegister;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstVisitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters suited to it.
   * Attaching is done here by hand, and a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static DialogFirstVisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_visit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstVisitLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The lookups run in a fixed order and the first null one exits with id still set to it, so if
    // mTvContent and mTvTitle were both absent the message would name mTvContent.
    missingId: {
      id = R.id.mImgClose;
      ImageView mImgClose = rootView.findViewById(id);
      if (mImgClose == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvGotoRegister;
      TextView mTvGotoRegister = rootView.findViewById(id);
      if (mTvGotoRegister == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      return new DialogFirstVisitLayoutBinding((ConstraintLayout) rootView, mImgClose, mTvContent,
          mTvGotoRegister, mTvTitle, mViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
