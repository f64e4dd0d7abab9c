/*
 * Binds the popup_calender_layout layout to typed fields: a ConstraintLayout root, a CalendarView
 * and a current-date TextView. The root is also exposed as mConstraintRoot. inflate builds the
 * tree and delegates to bind. bind finds the two children by id, takes the root itself for
 * mConstraintRoot, and constructs the binding only when nothing is missing.
 */
package com.calraria.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.R;
import com.calraria.baselibrary.view.calendar.CalendarView;

public final class PopupCalenderLayoutBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView mCalendarView;

  /**
   * This holds the same object as rootView, so it and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout mConstraintRoot;

  @NonNull
  public final TextView mTvCurrDate;

  private PopupCalenderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView mCalendarView, @NonNull ConstraintLayout mConstraintRoot,
      @NonNull TextView mTvCurrDate) {
    this.rootView = rootView;
    this.mCalendarView = mCalendarView;
    this.mConstraintRoot = mConstraintRoot;
    this.mTvCurrDate = mTvCurrDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below performs the attach and fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.popup_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCalenderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCalendarView;
      // The result is cast to CalendarView, so a view with this id of another class throws
      // ClassCastException rather than breaking out.
      CalendarView mCalendarView = rootView.findViewById(id);
      if (mCalendarView == null) {
        break missingId;
      }

      // mConstraintRoot needs no lookup because it is the root. The cast comes before the
      // mTvCurrDate lookup, so a non-ConstraintLayout root throws ClassCastException here even if
      // mTvCurrDate is present.
      ConstraintLayout mConstraintRoot = (ConstraintLayout) rootView;

      id = R.id.mTvCurrDate;
      TextView mTvCurrDate = rootView.findViewById(id);
      if (mTvCurrDate == null) {
        break missingId;
      }

      return new PopupCalenderLayoutBinding((ConstraintLayout) rootView, mCalendarView,
          mConstraintRoot, mTvCurrDate);
    }
    // This is reached only when mCalendarView or mTvCurrDate is null, with id set to whichever was
    // searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
