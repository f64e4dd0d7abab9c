/*
 * Binds one search-result row, described by item_search_result_layout, to typed references for its
 * header image and four text views. Callers use inflate to create a new row, or bind to wrap a row
 * that is already inflated. bind looks up the five ids in declaration order and constructs the
 * holder only if all are present. Otherwise it throws NullPointerException naming the first
 * missing resource. A returned binding therefore never holds a null view field.
 */
package com.calraria.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.client.R;

public final class ItemSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgHeaderIcon;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvBeGoodAt;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvHospitalName;

  private ItemSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgHeaderIcon, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvBeGoodAt, @NonNull TextView mTvDoctorName,
      @NonNull TextView mTvHospitalName) {
    this.rootView = rootView;
    this.mImgHeaderIcon = mImgHeaderIcon;
    this.mTvAdmin = mTvAdmin;
    this.mTvBeGoodAt = mTvBeGoodAt;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvHospitalName = mTvHospitalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params without attaching the view.
    // The explicit addView happens only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup first stores its id, then breaks out on null. For example, if the header image
    // and admin text are found but mTvBeGoodAt is not, id equals R.id.mTvBeGoodAt. The remaining
    // two lookups are skipped, and getResourceName turns that id into the readable name used in
    // the exception message.
    missingId: {
      id = R.id.mImgHeaderIcon;
      ImageView mImgHeaderIcon = rootView.findViewById(id);
      if (mImgHeaderIcon == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvBeGoodAt;
      TextView mTvBeGoodAt = rootView.findViewById(id);
      if (mTvBeGoodAt == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvHospitalName;
      TextView mTvHospitalName = rootView.findViewById(id);
      if (mTvHospitalName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ItemSearchResultLayoutBinding((ConstraintLayout) rootView, mImgHeaderIcon,
          mTvAdmin, mTvBeGoodAt, mTvDoctorName, mTvHospitalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
