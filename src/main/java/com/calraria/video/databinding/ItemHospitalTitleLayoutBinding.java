/*
 * Resolves the three required children of item_hospital_title_layout into a holder with final
 * fields. inflate creates the tree and delegates to bind, which can also be called directly on a
 * tree inflated elsewhere.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.video.R;

public final class ItemHospitalTitleLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding entry point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvBelong;

  @NonNull
  public final TextView mTvHospitalName;

  @NonNull
  public final View mViewColorBlock;

  private ItemHospitalTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvBelong, @NonNull TextView mTvHospitalName,
      @NonNull View mViewColorBlock) {
    this.rootView = rootView;
    this.mTvBelong = mTvBelong;
    this.mTvHospitalName = mTvHospitalName;
    this.mViewColorBlock = mViewColorBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hospital_title_layout, parent, false);
    // With attachToParent true, parent must not be null. With false, parent only supplies
    // LayoutParams and the caller attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id left on that
    // view. For example, a missing mTvHospitalName throws before mViewColorBlock is looked up.
    missingId: {
      id = R.id.mTvBelong;
      TextView mTvBelong = rootView.findViewById(id);
      if (mTvBelong == null) {
        break missingId;
      }

      id = R.id.mTvHospitalName;
      TextView mTvHospitalName = rootView.findViewById(id);
      if (mTvHospitalName == null) {
        break missingId;
      }

      id = R.id.mViewColorBlock;
      View mViewColorBlock = rootView.findViewById(id);
      if (mViewColorBlock == null) {
        break missingId;
      }

      return new ItemHospitalTitleLayoutBinding((ConstraintLayout) rootView, mTvBelong,
          mTvHospitalName, mViewColorBlock);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
