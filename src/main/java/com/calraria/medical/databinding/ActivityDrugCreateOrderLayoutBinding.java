/*
 * Binds the activity_drug_create_order_layout layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up nineteen child views by id in a fixed order and keeps them, with the
 * root, in final fields. It stops at the first absent view and throws a NullPointerException
 * naming that view, so no binding object exists with a missing view. The root must be a
 * ConstraintLayout, since bind casts it without checking.
 */
package com.calraria.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.medical.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivityDrugCreateOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintAddress;

  @NonNull
  public final ConstraintLayout mConstraintContent;

  @NonNull
  public final ImageView mImgLine;

  @NonNull
  public final ImageView mImgRightArrow;

  @NonNull
  public final LinearLayout mLinearBottom;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDetailAddress;

  @NonNull
  public final TextView mTvMobile;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvMoneyKey;

  @NonNull
  public final TextView mTvMoneyValue;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final AlignTextView mTvNote;

  @NonNull
  public final TextView mTvNowPay;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDrugCreateOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintAddress, @NonNull ConstraintLayout mConstraintContent,
      @NonNull ImageView mImgLine, @NonNull ImageView mImgRightArrow,
      @NonNull LinearLayout mLinearBottom, @NonNull TitleView mTitleView,
      @NonNull TextView mTvContent, @NonNull TextView mTvDetailAddress,
      @NonNull TextView mTvMobile, @NonNull TextView mTvMoney, @NonNull TextView mTvMoneyKey,
      @NonNull TextView mTvMoneyValue, @NonNull TextView mTvName, @NonNull AlignTextView mTvNote,
      @NonNull TextView mTvNowPay, @NonNull TextView mTvTip, @NonNull TextView mTvTitle,
      @NonNull View mViewLine, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintAddress = mConstraintAddress;
    this.mConstraintContent = mConstraintContent;
    this.mImgLine = mImgLine;
    this.mImgRightArrow = mImgRightArrow;
    this.mLinearBottom = mLinearBottom;
    this.mTitleView = mTitleView;
    this.mTvContent = mTvContent;
    this.mTvDetailAddress = mTvDetailAddress;
    this.mTvMobile = mTvMobile;
    this.mTvMoney = mTvMoney;
    this.mTvMoneyKey = mTvMoneyKey;
    this.mTvMoneyValue = mTvMoneyValue;
    this.mTvName = mTvName;
    this.mTvNote = mTvNote;
    this.mTvNowPay = mTvNowPay;
    this.mTvTip = mTvTip;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugCreateOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugCreateOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it
    // without adding the view. The add, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_drug_create_order_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is added before bind runs, so a missing child still leaves
    // the root attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugCreateOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves the labeled block as soon as one lookup returns null, and id still holds that
    // view's id for the message after the block. Example: if mTvMoney is absent, the first nine
    // lookups succeed, id is mTvMoney's id, and the remaining nine are never tried.
    missingId: {
      id = R.id.mConstraintAddress;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view of another class under this id fails with a ClassCastException.
      ConstraintLayout mConstraintAddress = rootView.findViewById(id);
      if (mConstraintAddress == null) {
        break missingId;
      }

      id = R.id.mConstraintContent;
      ConstraintLayout mConstraintContent = rootView.findViewById(id);
      if (mConstraintContent == null) {
        break missingId;
      }

      id = R.id.mImgLine;
      ImageView mImgLine = rootView.findViewById(id);
      if (mImgLine == null) {
        break missingId;
      }

      id = R.id.mImgRightArrow;
      ImageView mImgRightArrow = rootView.findViewById(id);
      if (mImgRightArrow == null) {
        break missingId;
      }

      id = R.id.mLinearBottom;
      LinearLayout mLinearBottom = rootView.findViewById(id);
      if (mLinearBottom == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDetailAddress;
      TextView mTvDetailAddress = rootView.findViewById(id);
      if (mTvDetailAddress == null) {
        break missingId;
      }

      id = R.id.mTvMobile;
      TextView mTvMobile = rootView.findViewById(id);
      if (mTvMobile == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvMoneyKey;
      TextView mTvMoneyKey = rootView.findViewById(id);
      if (mTvMoneyKey == null) {
        break missingId;
      }

      id = R.id.mTvMoneyValue;
      TextView mTvMoneyValue = rootView.findViewById(id);
      if (mTvMoneyValue == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNote;
      // Read as an AlignTextView, so the layout must use that class, or a subclass of it, for this
      // id.
      AlignTextView mTvNote = rootView.findViewById(id);
      if (mTvNote == null) {
        break missingId;
      }

      id = R.id.mTvNowPay;
      TextView mTvNowPay = rootView.findViewById(id);
      if (mTvNowPay == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = rootView.findViewById(id);
      if (mTvTip == null) {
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

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityDrugCreateOrderLayoutBinding((ConstraintLayout) rootView,
          mConstraintAddress, mConstraintContent, mImgLine, mImgRightArrow, mLinearBottom,
          mTitleView, mTvContent, mTvDetailAddress, mTvMobile, mTvMoney, mTvMoneyKey, mTvMoneyValue,
          mTvName, mTvNote, mTvNowPay, mTvTip, mTvTitle, mViewLine, mViewStatus);
    }
    // The resource name is qualified by package and type, for example
    // "com.calraria.medical:id/mTvTip".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it. Callers see the
    // failure at runtime, with the view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
