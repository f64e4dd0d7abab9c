/*
 * Gives typed access to the views of the activity_case_detail_layout layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind, which
 * can also be called directly on a view tree built elsewhere. bind looks up fifteen child ids in a
 * fixed order and calls the private constructor only when all are found, so every public field of
 * an instance is non-null. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.calraria.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.video.R;

public final class ActivityCaseDetailLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintBaseInfo;

  @NonNull
  public final NestedScrollView mNestedScr;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAgainDate;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvCaseTitle;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvGender;

  @NonNull
  public final TextView mTvMainTitle;

  @NonNull
  public final TextView mTvNotCase;

  @NonNull
  public final TextView mTvPatientName;

  @NonNull
  public final TextView mTvResult;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final ViewStatus mViewStatus;

  @NonNull
  public final WebView mWebView;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityCaseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintBaseInfo, @NonNull NestedScrollView mNestedScr,
      @NonNull TitleView mTitleView, @NonNull TextView mTvAgainDate, @NonNull TextView mTvAge,
      @NonNull TextView mTvCaseTitle, @NonNull TextView mTvDate, @NonNull TextView mTvGender,
      @NonNull TextView mTvMainTitle, @NonNull TextView mTvNotCase,
      @NonNull TextView mTvPatientName, @NonNull TextView mTvResult, @NonNull View mViewLine,
      @NonNull ViewStatus mViewStatus, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mConstraintBaseInfo = mConstraintBaseInfo;
    this.mNestedScr = mNestedScr;
    this.mTitleView = mTitleView;
    this.mTvAgainDate = mTvAgainDate;
    this.mTvAge = mTvAge;
    this.mTvCaseTitle = mTvCaseTitle;
    this.mTvDate = mTvDate;
    this.mTvGender = mTvGender;
    this.mTvMainTitle = mTvMainTitle;
    this.mTvNotCase = mTvNotCase;
    this.mTvPatientName = mTvPatientName;
    this.mTvResult = mTvResult;
    this.mViewLine = mViewLine;
    this.mViewStatus = mViewStatus;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityCaseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The view is
    // added explicitly below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_case_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing the listed ids, whether inflated here or elsewhere, provided
   * the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityCaseDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on the first null the break leaves the
    // block with id still naming that view. For example, if mTvAge and mWebView are both absent,
    // the search stops at mTvAge and only that id is reported.
    missingId: {
      id = R.id.mConstraintBaseInfo;
      ConstraintLayout mConstraintBaseInfo = rootView.findViewById(id);
      if (mConstraintBaseInfo == null) {
        break missingId;
      }

      id = R.id.mNestedScr;
      NestedScrollView mNestedScr = rootView.findViewById(id);
      if (mNestedScr == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAgainDate;
      TextView mTvAgainDate = rootView.findViewById(id);
      if (mTvAgainDate == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = rootView.findViewById(id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvCaseTitle;
      TextView mTvCaseTitle = rootView.findViewById(id);
      if (mTvCaseTitle == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvGender;
      TextView mTvGender = rootView.findViewById(id);
      if (mTvGender == null) {
        break missingId;
      }

      id = R.id.mTvMainTitle;
      TextView mTvMainTitle = rootView.findViewById(id);
      if (mTvMainTitle == null) {
        break missingId;
      }

      id = R.id.mTvNotCase;
      TextView mTvNotCase = rootView.findViewById(id);
      if (mTvNotCase == null) {
        break missingId;
      }

      id = R.id.mTvPatientName;
      TextView mTvPatientName = rootView.findViewById(id);
      if (mTvPatientName == null) {
        break missingId;
      }

      id = R.id.mTvResult;
      TextView mTvResult = rootView.findViewById(id);
      if (mTvResult == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // mWebView is checked last, so its absence is reported only when every earlier view was
      // found.
      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCaseDetailLayoutBinding((ConstraintLayout) rootView,
          mConstraintBaseInfo, mNestedScr, mTitleView, mTvAgainDate, mTvAge, mTvCaseTitle, mTvDate,
          mTvGender, mTvMainTitle, mTvNotCase, mTvPatientName, mTvResult, mViewLine, mViewStatus,
          mWebView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
