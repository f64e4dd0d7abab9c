/*
 * Binds the item_article_list_layout layout, a ConstraintLayout root with six required children:
 * two images, three text views and one plain View. Both inflate overloads lead to bind, which
 * searches for the six ids in field order. bind stops at the first one missing and throws a
 * NullPointerException naming it; otherwise it builds the instance with the cast root. Each found
 * reference is stored in a final public field.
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

public final class ItemArticleListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgPicture;

  @NonNull
  public final TextView mTvDescribe;

  @NonNull
  public final TextView mTvPatientName;

  /**
   * Typed ImageView: the layout must put this id on an ImageView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mTvRightArray;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Held as a plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View mViewXu;

  private ItemArticleListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgPicture, @NonNull TextView mTvDescribe,
      @NonNull TextView mTvPatientName, @NonNull ImageView mTvRightArray,
      @NonNull TextView mTvTitle, @NonNull View mViewXu) {
    this.rootView = rootView;
    this.mImgPicture = mImgPicture;
    this.mTvDescribe = mTvDescribe;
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
  public static ItemArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root still gets layout params generated from parent but stays
   * unattached. Passing true requires a non-null parent for addView.
   */
  @NonNull
  public static ItemArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mImgPicture;
      ImageView mImgPicture = rootView.findViewById(id);
      if (mImgPicture == null) {
        break missingId;
      }

      id = R.id.mTvDescribe;
      TextView mTvDescribe = rootView.findViewById(id);
      if (mTvDescribe == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      // Fourth lookup; a miss here reports mTvRightArray after the three earlier views were found.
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

      // Reached only after all six lookups succeed; the root cast happens last.
      return new ItemArticleListLayoutBinding((ConstraintLayout) rootView, mImgPicture, mTvDescribe,
          mTvPatientName, mTvRightArray, mTvTitle, mViewXu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
