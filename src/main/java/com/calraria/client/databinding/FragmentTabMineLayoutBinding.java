/*
 * Holds direct references to the views of the mine tab layout so callers can use them without
 * repeated lookups. inflate builds the layout from its resource and passes the root to bind, which
 * finds each child view by id in a fixed order and gives them, with the root, to the private
 * constructor. The first view that cannot be found stops bind with an exception naming its
 * resource, so a binding exists only when every field holds a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.client.R;

public final class FragmentTabMineLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives, so the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout mConstraintOrder;

  @NonNull
  public final ImageView mImgBg;

  @NonNull
  public final ImageView mImgClientService;

  @NonNull
  public final ImageView mImgHeader;

  @NonNull
  public final ImageView mImgMyDoctorIcon;

  @NonNull
  public final ImageView mImgPatient;

  @NonNull
  public final RecyclerView mRvOrder;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvNickName;

  @NonNull
  public final TextView mTvOrderTitle;

  @NonNull
  public final View mViewClientService;

  @NonNull
  public final View mViewLineClientService;

  @NonNull
  public final View mViewLineMyDoctor;

  @NonNull
  public final View mViewLineOrder;

  @NonNull
  public final View mViewLinePatient;

  @NonNull
  public final View mViewMyDoctor;

  @NonNull
  public final View mViewPatientManager;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private so that bind is the only way to create an instance; arguments are stored unchecked
   * because bind has already rejected nulls.
   */
  private FragmentTabMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintOrder, @NonNull ImageView mImgBg,
      @NonNull ImageView mImgClientService, @NonNull ImageView mImgHeader,
      @NonNull ImageView mImgMyDoctorIcon, @NonNull ImageView mImgPatient,
      @NonNull RecyclerView mRvOrder, @NonNull TitleView mTitleView, @NonNull TextView mTvNickName,
      @NonNull TextView mTvOrderTitle, @NonNull View mViewClientService,
      @NonNull View mViewLineClientService, @NonNull View mViewLineMyDoctor,
      @NonNull View mViewLineOrder, @NonNull View mViewLinePatient, @NonNull View mViewMyDoctor,
      @NonNull View mViewPatientManager, @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mConstraintOrder = mConstraintOrder;
    this.mImgBg = mImgBg;
    this.mImgClientService = mImgClientService;
    this.mImgHeader = mImgHeader;
    this.mImgMyDoctorIcon = mImgMyDoctorIcon;
    this.mImgPatient = mImgPatient;
    this.mRvOrder = mRvOrder;
    this.mTitleView = mTitleView;
    this.mTvNickName = mTvNickName;
    this.mTvOrderTitle = mTvOrderTitle;
    this.mViewClientService = mViewClientService;
    this.mViewLineClientService = mViewLineClientService;
    this.mViewLineMyDoctor = mViewLineMyDoctor;
    this.mViewLineOrder = mViewLineOrder;
    this.mViewLinePatient = mViewLinePatient;
    this.mViewMyDoctor = mViewMyDoctor;
    this.mViewPatientManager = mViewPatientManager;
    this.mViewStatus = mViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are ignored, so the caller must
    // supply layout params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only provides layout params, and
    // attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_tab_mine_layout, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the shared error path; normal completion is
    // impossible because the block ends in a return.
    missingId: {
      // A null rootView is not checked separately; this first findViewById call throws on it.
      id = R.id.mConstraintOrder;
      // The generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than failing the null check.
      ConstraintLayout mConstraintOrder = rootView.findViewById(id);
      if (mConstraintOrder == null) {
        break missingId;
      }

      id = R.id.mImgBg;
      ImageView mImgBg = rootView.findViewById(id);
      if (mImgBg == null) {
        break missingId;
      }

      id = R.id.mImgClientService;
      ImageView mImgClientService = rootView.findViewById(id);
      if (mImgClientService == null) {
        break missingId;
      }

      id = R.id.mImgHeader;
      ImageView mImgHeader = rootView.findViewById(id);
      if (mImgHeader == null) {
        break missingId;
      }

      id = R.id.mImgMyDoctorIcon;
      ImageView mImgMyDoctorIcon = rootView.findViewById(id);
      if (mImgMyDoctorIcon == null) {
        break missingId;
      }

      id = R.id.mImgPatient;
      ImageView mImgPatient = rootView.findViewById(id);
      if (mImgPatient == null) {
        break missingId;
      }

      id = R.id.mRvOrder;
      RecyclerView mRvOrder = rootView.findViewById(id);
      if (mRvOrder == null) {
        break missingId;
      }

      // TitleView is a custom view type looked up like the platform views; the order of lookups
      // decides which missing id is reported first.
      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      id = R.id.mTvOrderTitle;
      TextView mTvOrderTitle = rootView.findViewById(id);
      if (mTvOrderTitle == null) {
        break missingId;
      }

      id = R.id.mViewClientService;
      View mViewClientService = rootView.findViewById(id);
      if (mViewClientService == null) {
        break missingId;
      }

      id = R.id.mViewLineClientService;
      View mViewLineClientService = rootView.findViewById(id);
      if (mViewLineClientService == null) {
        break missingId;
      }

      id = R.id.mViewLineMyDoctor;
      View mViewLineMyDoctor = rootView.findViewById(id);
      if (mViewLineMyDoctor == null) {
        break missingId;
      }

      id = R.id.mViewLineOrder;
      View mViewLineOrder = rootView.findViewById(id);
      if (mViewLineOrder == null) {
        break missingId;
      }

      id = R.id.mViewLinePatient;
      View mViewLinePatient = rootView.findViewById(id);
      if (mViewLinePatient == null) {
        break missingId;
      }

      id = R.id.mViewMyDoctor;
      View mViewMyDoctor = rootView.findViewById(id);
      if (mViewMyDoctor == null) {
        break missingId;
      }

      id = R.id.mViewPatientManager;
      View mViewPatientManager = rootView.findViewById(id);
      if (mViewPatientManager == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all views were found.
      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      // The only path that creates a binding; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentTabMineLayoutBinding((ConstraintLayout) rootView, mConstraintOrder, mImgBg,
          mImgClientService, mImgHeader, mImgMyDoctorIcon, mImgPatient, mRvOrder, mTitleView,
          mTvNickName, mTvOrderTitle, mViewClientService, mViewLineClientService, mViewLineMyDoctor,
          mViewLineOrder, mViewLinePatient, mViewMyDoctor, mViewPatientManager, mViewStatus);
    }
    // id holds the resource id of the lookup that returned null, and getResourceName expands it to
    // its full name, such as package:id/mRvOrder for a missing mRvOrder; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException with its resource name appended to the
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
