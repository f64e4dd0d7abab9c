/*
 * Holds direct references to the child views of the item_drug_order_layout resource so callers can
 * fill them without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which finds each child by ID and creates the instance through the private constructor.
 * bind can also be called on a view that was inflated elsewhere. Every field is final and set
 * once. getRoot returns the ConstraintLayout root for callers to attach or display.
 */
package com.calraria.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical.R;

public final class ItemDrugOrderLayoutBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLinear;

  /**
   * Each public view field is non-null once constructed, because bind throws instead of building
   * the binding while any lookup returns null.
   */
  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvDrugOrder;

  @NonNull
  public final TextView mTvDrugPropose;

  @NonNull
  public final TextView mTvDrugType;

  @NonNull
  public final TextView mTvLinkClientService;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvNowBuy;

  @NonNull
  public final TextView mTvOrderDate;

  @NonNull
  public final TextView mTvOrderNum;

  @NonNull
  public final TextView mTvPassMoney;

  @NonNull
  public final TextView mTvPayState;

  @NonNull
  public final TextView mTvPayType;

  @NonNull
  public final TextView mTvReceiveGoods;

  @NonNull
  public final TextView mTvTotalMoney1;

  @NonNull
  public final TextView mTvTotalMoney2;

  @NonNull
  public final View mViewLine1;

  @NonNull
  public final View mViewLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDrugOrderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mLinear,
      @NonNull TextView mTvDoctorName, @NonNull TextView mTvDrugOrder,
      @NonNull TextView mTvDrugPropose, @NonNull TextView mTvDrugType,
      @NonNull TextView mTvLinkClientService, @NonNull TextView mTvMoney,
      @NonNull TextView mTvNowBuy, @NonNull TextView mTvOrderDate, @NonNull TextView mTvOrderNum,
      @NonNull TextView mTvPassMoney, @NonNull TextView mTvPayState, @NonNull TextView mTvPayType,
      @NonNull TextView mTvReceiveGoods, @NonNull TextView mTvTotalMoney1,
      @NonNull TextView mTvTotalMoney2, @NonNull View mViewLine1, @NonNull View mViewLine2) {
    this.rootView = rootView;
    this.mLinear = mLinear;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvDrugOrder = mTvDrugOrder;
    this.mTvDrugPropose = mTvDrugPropose;
    this.mTvDrugType = mTvDrugType;
    this.mTvLinkClientService = mTvLinkClientService;
    this.mTvMoney = mTvMoney;
    this.mTvNowBuy = mTvNowBuy;
    this.mTvOrderDate = mTvOrderDate;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvPassMoney = mTvPassMoney;
    this.mTvPayState = mTvPayState;
    this.mTvPayType = mTvPayType;
    this.mTvReceiveGoods = mTvReceiveGoods;
    this.mTvTotalMoney1 = mTvTotalMoney1;
    this.mTvTotalMoney2 = mTvTotalMoney2;
    this.mViewLine1 = mViewLine1;
    this.mViewLine2 = mViewLine2;
  }

  /**
   * Returns the concrete ConstraintLayout type instead of View, so callers can use its methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from XML are not applied to any
   * container and the view stays detached.
   */
  @NonNull
  public static ItemDrugOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets the parent supply layout parameters while keeping the
    // returned view the layout's own root rather than the parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_drug_order_layout, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the resource that was not found; a full success returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // the sequence is named in the error.
      id = R.id.mLinear;
      LinearLayout mLinear = rootView.findViewById(id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvDrugOrder;
      TextView mTvDrugOrder = rootView.findViewById(id);
      if (mTvDrugOrder == null) {
        break missingId;
      }

      id = R.id.mTvDrugPropose;
      TextView mTvDrugPropose = rootView.findViewById(id);
      if (mTvDrugPropose == null) {
        break missingId;
      }

      id = R.id.mTvDrugType;
      TextView mTvDrugType = rootView.findViewById(id);
      if (mTvDrugType == null) {
        break missingId;
      }

      id = R.id.mTvLinkClientService;
      TextView mTvLinkClientService = rootView.findViewById(id);
      if (mTvLinkClientService == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvNowBuy;
      TextView mTvNowBuy = rootView.findViewById(id);
      if (mTvNowBuy == null) {
        break missingId;
      }

      id = R.id.mTvOrderDate;
      TextView mTvOrderDate = rootView.findViewById(id);
      if (mTvOrderDate == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView mTvOrderNum = rootView.findViewById(id);
      if (mTvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvPassMoney;
      TextView mTvPassMoney = rootView.findViewById(id);
      if (mTvPassMoney == null) {
        break missingId;
      }

      id = R.id.mTvPayState;
      TextView mTvPayState = rootView.findViewById(id);
      if (mTvPayState == null) {
        break missingId;
      }

      id = R.id.mTvPayType;
      TextView mTvPayType = rootView.findViewById(id);
      if (mTvPayType == null) {
        break missingId;
      }

      id = R.id.mTvReceiveGoods;
      TextView mTvReceiveGoods = rootView.findViewById(id);
      if (mTvReceiveGoods == null) {
        break missingId;
      }

      id = R.id.mTvTotalMoney1;
      TextView mTvTotalMoney1 = rootView.findViewById(id);
      if (mTvTotalMoney1 == null) {
        break missingId;
      }

      id = R.id.mTvTotalMoney2;
      TextView mTvTotalMoney2 = rootView.findViewById(id);
      if (mTvTotalMoney2 == null) {
        break missingId;
      }

      id = R.id.mViewLine1;
      View mViewLine1 = rootView.findViewById(id);
      if (mViewLine1 == null) {
        break missingId;
      }

      id = R.id.mViewLine2;
      View mViewLine2 = rootView.findViewById(id);
      if (mViewLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ItemDrugOrderLayoutBinding((ConstraintLayout) rootView, mLinear, mTvDoctorName,
          mTvDrugOrder, mTvDrugPropose, mTvDrugType, mTvLinkClientService, mTvMoney, mTvNowBuy,
          mTvOrderDate, mTvOrderNum, mTvPassMoney, mTvPayState, mTvPayType, mTvReceiveGoods,
          mTvTotalMoney1, mTvTotalMoney2, mViewLine1, mViewLine2);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing mTvMoney
    // yields a message ending in id/mTvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
