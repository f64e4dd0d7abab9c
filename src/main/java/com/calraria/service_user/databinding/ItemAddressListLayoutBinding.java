/*
 * Holds an inflated item_address_list_layout tree and direct references to its fourteen named
 * child views. Both inflate overloads end in bind, which resolves every child by id before the
 * private constructor stores them in public final fields. A binding therefore exists only when all
 * fourteen views were found. getRoot returns the same ConstraintLayout that bind received and
 * cast. A missing child ends bind with a NullPointerException naming that id, so no partly filled
 * binding is returned.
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

public final class ItemAddressListLayoutBinding implements ViewBinding {
  /**
   * Private root of the bound tree, reached through getRoot; it is the same object bind received
   * and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mConstraintAddress;

  @NonNull
  public final ImageView mImgDeleteAddressIcon;

  @NonNull
  public final ImageView mImgEditIcon;

  @NonNull
  public final ImageView mImgSelectIcon;

  @NonNull
  public final TextView mTvAddressDetail;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvMobile;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSetDefault;

  @NonNull
  public final View mViewDeleteAddressClick;

  @NonNull
  public final View mViewEdit;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewSetDefault;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemAddressListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintAddress, @NonNull ImageView mImgDeleteAddressIcon,
      @NonNull ImageView mImgEditIcon, @NonNull ImageView mImgSelectIcon,
      @NonNull TextView mTvAddressDetail, @NonNull TextView mTvDelete, @NonNull TextView mTvEdit,
      @NonNull TextView mTvMobile, @NonNull TextView mTvName, @NonNull TextView mTvSetDefault,
      @NonNull View mViewDeleteAddressClick, @NonNull View mViewEdit, @NonNull View mViewLine,
      @NonNull View mViewSetDefault) {
    this.rootView = rootView;
    this.mConstraintAddress = mConstraintAddress;
    this.mImgDeleteAddressIcon = mImgDeleteAddressIcon;
    this.mImgEditIcon = mImgEditIcon;
    this.mImgSelectIcon = mImgSelectIcon;
    this.mTvAddressDetail = mTvAddressDetail;
    this.mTvDelete = mTvDelete;
    this.mTvEdit = mTvEdit;
    this.mTvMobile = mTvMobile;
    this.mTvName = mTvName;
    this.mTvSetDefault = mTvSetDefault;
    this.mViewDeleteAddressClick = mViewDeleteAddressClick;
    this.mViewEdit = mViewEdit;
    this.mViewLine = mViewLine;
    this.mViewSetDefault = mViewSetDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from the root's
   * layout_ attributes; the caller supplies them when adding the view.
   */
  @NonNull
  public static ItemAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, if given, still yields LayoutParams for the root,
    // and attachment is left to addView so the returned view is always the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_address_list_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all fourteen ids; the cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ItemAddressListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mConstraintAddress;
      // findViewById searches rootView and its descendants and casts its result to the declared
      // type, so an id on a view of another class fails with ClassCastException, not null.
      ConstraintLayout mConstraintAddress = rootView.findViewById(id);
      if (mConstraintAddress == null) {
        break missingId;
      }

      id = R.id.mImgDeleteAddressIcon;
      ImageView mImgDeleteAddressIcon = rootView.findViewById(id);
      if (mImgDeleteAddressIcon == null) {
        break missingId;
      }

      id = R.id.mImgEditIcon;
      ImageView mImgEditIcon = rootView.findViewById(id);
      if (mImgEditIcon == null) {
        break missingId;
      }

      id = R.id.mImgSelectIcon;
      ImageView mImgSelectIcon = rootView.findViewById(id);
      if (mImgSelectIcon == null) {
        break missingId;
      }

      id = R.id.mTvAddressDetail;
      TextView mTvAddressDetail = rootView.findViewById(id);
      if (mTvAddressDetail == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = rootView.findViewById(id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      TextView mTvEdit = rootView.findViewById(id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvMobile;
      TextView mTvMobile = rootView.findViewById(id);
      if (mTvMobile == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSetDefault;
      TextView mTvSetDefault = rootView.findViewById(id);
      if (mTvSetDefault == null) {
        break missingId;
      }

      id = R.id.mViewDeleteAddressClick;
      View mViewDeleteAddressClick = rootView.findViewById(id);
      if (mViewDeleteAddressClick == null) {
        break missingId;
      }

      id = R.id.mViewEdit;
      View mViewEdit = rootView.findViewById(id);
      if (mViewEdit == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewSetDefault;
      View mViewSetDefault = rootView.findViewById(id);
      if (mViewSetDefault == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Arguments must follow the constructor's
      // order, and since many share a type a swap would still compile.
      return new ItemAddressListLayoutBinding((ConstraintLayout) rootView, mConstraintAddress,
          mImgDeleteAddressIcon, mImgEditIcon, mImgSelectIcon, mTvAddressDetail, mTvDelete, mTvEdit,
          mTvMobile, mTvName, mTvSetDefault, mViewDeleteAddressClick, mViewEdit, mViewLine,
          mViewSetDefault);
    }
    // Example: if only mTvMobile is absent, seven lookups pass and the eighth breaks with id =
    // R.id.mTvMobile. getResourceName then turns that int into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
