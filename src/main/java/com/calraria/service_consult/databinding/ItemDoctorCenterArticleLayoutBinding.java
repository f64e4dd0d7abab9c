/*
 * Binds item_doctor_center_article_layout to nine child views beneath a ConstraintLayout root, one
 * of which, mTitleConstraint, is itself a ConstraintLayout nested inside. Both inflate overloads
 * end in bind, which resolves the ids in the order mImgPicture through mViewXu and throws on the
 * first one not found. A layout missing several views therefore reports only the earliest in that
 * order. The constructor is private and called only from bind, which makes every public field a
 * view from the bound tree.
 */
package com.calraria.service_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_consult.R;

public final class ItemDoctorCenterArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgPicture;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ConstraintLayout mTitleConstraint;

  @NonNull
  public final TextView mTvDescribe;

  @NonNull
  public final TextView mTvMoreArticle;

  @NonNull
  public final TextView mTvPatientName;

  /**
   * Typed as an ImageView. The view with id mTvRightArray must be an ImageView or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView mTvRightArray;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Held as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View mViewXu;

  private ItemDoctorCenterArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgPicture, @NonNull TextView mTitle,
      @NonNull ConstraintLayout mTitleConstraint, @NonNull TextView mTvDescribe,
      @NonNull TextView mTvMoreArticle, @NonNull TextView mTvPatientName,
      @NonNull ImageView mTvRightArray, @NonNull TextView mTvTitle, @NonNull View mViewXu) {
    this.rootView = rootView;
    this.mImgPicture = mImgPicture;
    this.mTitle = mTitle;
    this.mTitleConstraint = mTitleConstraint;
    this.mTvDescribe = mTvDescribe;
    this.mTvMoreArticle = mTvMoreArticle;
    this.mTvPatientName = mTvPatientName;
    this.mTvRightArray = mTvRightArray;
    this.mTvTitle = mTvTitle;
    this.mViewXu = mViewXu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCenterArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is unattached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCenterArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the attach step is controlled by attachToParent alone;
    // the parent argument still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.item_doctor_center_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCenterArticleLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step records the id before the lookup, so a break leaves the id of the view that was
      // not found.
      id = R.id.mImgPicture;
      ImageView mImgPicture = rootView.findViewById(id);
      if (mImgPicture == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitleConstraint;
      ConstraintLayout mTitleConstraint = rootView.findViewById(id);
      if (mTitleConstraint == null) {
        break missingId;
      }

      id = R.id.mTvDescribe;
      TextView mTvDescribe = rootView.findViewById(id);
      if (mTvDescribe == null) {
        break missingId;
      }

      id = R.id.mTvMoreArticle;
      TextView mTvMoreArticle = rootView.findViewById(id);
      if (mTvMoreArticle == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      id = R.id.mTvRightArray;
      ImageView mTvRightArray = rootView.findViewById(id);
      if (mTvRightArray == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewXu;
      View mViewXu = rootView.findViewById(id);
      if (mViewXu == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast of the root to ConstraintLayout is the last check
      // before construction.
      return new ItemDoctorCenterArticleLayoutBinding((ConstraintLayout) rootView, mImgPicture,
          mTitle, mTitleConstraint, mTvDescribe, mTvMoreArticle, mTvPatientName, mTvRightArray,
          mTvTitle, mViewXu);
    }
    // getResourceName gives the package-qualified name. For example, if the last lookup alone
    // failed after the eight before it succeeded, the message names the entry for mViewXu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
