/*
 * Binds the item_hospital_title_layout layout to typed fields: two TextViews and a plain View held
 * as mViewColorBlock. inflate produces the view tree and passes it to bind. bind requires each of
 * the three ids to resolve before it builds the binding around a ConstraintLayout root.
 */
package com.calraria.service_registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.service_registration.R;

public final class ItemHospitalTitleLayoutBinding implements ViewBinding {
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
    // attachToRoot is false here, so inflation never adds the view itself. The add below is the
    // only attach; it runs when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_hospital_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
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

      // The root is cast to ConstraintLayout only once all three lookups succeed; a root of
      // another type fails here with ClassCastException.
      return new ItemHospitalTitleLayoutBinding((ConstraintLayout) rootView, mTvBelong,
          mTvHospitalName, mViewColorBlock);
    }
    // This is reached only after a break, so id is the first id that findViewById returned null
    // for. getResourceName turns it into a package:type/entry name, such as one ending in
    // id/mViewColorBlock, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
