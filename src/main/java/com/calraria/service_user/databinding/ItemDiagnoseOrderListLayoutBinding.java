/*
 * Holds typed references to the eleven views of the diagnose order list item, all found under one
 * ConstraintLayout root so callers skip repeated lookups. Both inflate overloads end in bind. bind
 * looks up every required id under the root and either returns a fully populated instance or
 * throws. The private constructor is reached only from bind, so every instance has all its views
 * present.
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

public final class ItemDiagnoseOrderListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImgRightArrow;

  @NonNull
  public final TextView mTvDiagnoseDate;

  @NonNull
  public final TextView mTvDiagnoseDoctorName;

  @NonNull
  public final TextView mTvDiagnosePrice;

  @NonNull
  public final TextView mTvDiagnoseState;

  @NonNull
  public final TextView mTvIntoDiagnoseDetail;

  @NonNull
  public final TextView mTvOnlineDiagnose;

  @NonNull
  public final TextView mTvPatientName;

  @NonNull
  public final TextView mTvRepeatSubscribe;

  @NonNull
  public final View mViewBottomLine;

  @NonNull
  public final View mViewLine;

  /**
   * Receives views that bind has already checked for null; the constructor does no lookup or
   * checking itself.
   */
  private ItemDiagnoseOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImgRightArrow, @NonNull TextView mTvDiagnoseDate,
      @NonNull TextView mTvDiagnoseDoctorName, @NonNull TextView mTvDiagnosePrice,
      @NonNull TextView mTvDiagnoseState, @NonNull TextView mTvIntoDiagnoseDetail,
      @NonNull TextView mTvOnlineDiagnose, @NonNull TextView mTvPatientName,
      @NonNull TextView mTvRepeatSubscribe, @NonNull View mViewBottomLine,
      @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mImgRightArrow = mImgRightArrow;
    this.mTvDiagnoseDate = mTvDiagnoseDate;
    this.mTvDiagnoseDoctorName = mTvDiagnoseDoctorName;
    this.mTvDiagnosePrice = mTvDiagnosePrice;
    this.mTvDiagnoseState = mTvDiagnoseState;
    this.mTvIntoDiagnoseDetail = mTvIntoDiagnoseDetail;
    this.mTvOnlineDiagnose = mTvOnlineDiagnose;
    this.mTvPatientName = mTvPatientName;
    this.mTvRepeatSubscribe = mTvRepeatSubscribe;
    this.mViewBottomLine = mViewBottomLine;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, so the binding and its fields always describe this one
    // view tree.
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent then only supplies layout params, and the
    // returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_diagnose_order_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree. rootView itself must be a ConstraintLayout, or the cast in
   * the return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ItemDiagnoseOrderListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup so that it still holds the failing id after a break. For
    // example, if mImgRightArrow and mTvDiagnoseDate are found but mTvDiagnoseDoctorName is not,
    // the throw below names R.id.mTvDiagnoseDoctorName.
    missingId: {
      id = R.id.mImgRightArrow;
      // findViewById searches rootView and its descendants. A view with this id that is not an
      // ImageView fails the cast with ClassCastException instead of the missing-view error.
      ImageView mImgRightArrow = (ImageView) rootView.findViewById(id);
      if (mImgRightArrow == null) {
        break missingId;
      }

      id = R.id.mTvDiagnoseDate;
      TextView mTvDiagnoseDate = (TextView) rootView.findViewById(id);
      if (mTvDiagnoseDate == null) {
        break missingId;
      }

      id = R.id.mTvDiagnoseDoctorName;
      TextView mTvDiagnoseDoctorName = (TextView) rootView.findViewById(id);
      if (mTvDiagnoseDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvDiagnosePrice;
      TextView mTvDiagnosePrice = (TextView) rootView.findViewById(id);
      if (mTvDiagnosePrice == null) {
        break missingId;
      }

      id = R.id.mTvDiagnoseState;
      TextView mTvDiagnoseState = (TextView) rootView.findViewById(id);
      if (mTvDiagnoseState == null) {
        break missingId;
      }

      id = R.id.mTvIntoDiagnoseDetail;
      TextView mTvIntoDiagnoseDetail = (TextView) rootView.findViewById(id);
      if (mTvIntoDiagnoseDetail == null) {
        break missingId;
      }

      id = R.id.mTvOnlineDiagnose;
      TextView mTvOnlineDiagnose = (TextView) rootView.findViewById(id);
      if (mTvOnlineDiagnose == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = (TextView) rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      id = R.id.mTvRepeatSubscribe;
      TextView mTvRepeatSubscribe = (TextView) rootView.findViewById(id);
      if (mTvRepeatSubscribe == null) {
        break missingId;
      }

      // Plain View lookups need no cast, so a view of any type carrying this id is accepted.
      id = R.id.mViewBottomLine;
      View mViewBottomLine = rootView.findViewById(id);
      if (mViewBottomLine == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what lets the fields be
      // marked @NonNull.
      return new ItemDiagnoseOrderListLayoutBinding((ConstraintLayout) rootView, mImgRightArrow,
          mTvDiagnoseDate, mTvDiagnoseDoctorName, mTvDiagnosePrice, mTvDiagnoseState,
          mTvIntoDiagnoseDetail, mTvOnlineDiagnose, mTvPatientName, mTvRepeatSubscribe,
          mViewBottomLine, mViewLine);
    }
    // Turns the failing integer id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops or renames one of these ids fails here, naming the view, rather
    // than later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
