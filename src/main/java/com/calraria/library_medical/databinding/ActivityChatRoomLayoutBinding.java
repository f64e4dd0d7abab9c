/*
 * Binds the chat room layout's views to typed fields so callers reach them without their own
 * lookups. Either inflate overload builds the view tree and passes its root to bind, which looks
 * up eighteen required child views by id in a fixed order and throws on the first one it cannot
 * find. A successful bind yields a holder whose fields never change and whose getRoot returns that
 * same root.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calraria.baselibrary.view.RefreshLayout;
import com.calraria.baselibrary.view.TitleView;
import com.calraria.baselibrary.view.ViewStatus;
import com.calraria.library_medical.R;

public final class ActivityChatRoomLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked against null, so none is null on any constructed instance.
   */
  @NonNull
  public final EditText mEditMessage;

  @NonNull
  public final ImageView mImgHeader;

  @NonNull
  public final ImageView mImgPictureSelect;

  @NonNull
  public final RefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRvMessage;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvCountDown;

  @NonNull
  public final TextView mTvDoctorName;

  @NonNull
  public final TextView mTvEnd;

  @NonNull
  public final TextView mTvHistoryService;

  @NonNull
  public final TextView mTvNowSubscribe;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final View mViewConclusionBottomBg;

  @NonNull
  public final View mViewDoctorBaseInfo;

  @NonNull
  public final ConstraintLayout mViewInput;

  @NonNull
  public final ViewStatus mViewStatus;

  /**
   * Private, so every instance comes from bind after all its null checks have passed.
   */
  private ActivityChatRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mEditMessage, @NonNull ImageView mImgHeader,
      @NonNull ImageView mImgPictureSelect, @NonNull RefreshLayout mRefreshLayout,
      @NonNull RecyclerView mRvMessage, @NonNull TitleView mTitleView, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvCountDown, @NonNull TextView mTvDoctorName, @NonNull TextView mTvEnd,
      @NonNull TextView mTvHistoryService, @NonNull TextView mTvNowSubscribe,
      @NonNull TextView mTvSend, @NonNull TextView mTvTip, @NonNull View mViewConclusionBottomBg,
      @NonNull View mViewDoctorBaseInfo, @NonNull ConstraintLayout mViewInput,
      @NonNull ViewStatus mViewStatus) {
    this.rootView = rootView;
    this.mEditMessage = mEditMessage;
    this.mImgHeader = mImgHeader;
    this.mImgPictureSelect = mImgPictureSelect;
    this.mRefreshLayout = mRefreshLayout;
    this.mRvMessage = mRvMessage;
    this.mTitleView = mTitleView;
    this.mTvAdmin = mTvAdmin;
    this.mTvCountDown = mTvCountDown;
    this.mTvDoctorName = mTvDoctorName;
    this.mTvEnd = mTvEnd;
    this.mTvHistoryService = mTvHistoryService;
    this.mTvNowSubscribe = mTvNowSubscribe;
    this.mTvSend = mTvSend;
    this.mTvTip = mTvTip;
    this.mViewConclusionBottomBg = mViewConclusionBottomBg;
    this.mViewDoctorBaseInfo = mViewDoctorBaseInfo;
    this.mViewInput = mViewInput;
    this.mViewStatus = mViewStatus;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with no container the inflater cannot build layout
   * parameters, so the root's own layout_ attributes are not applied here.
   */
  @NonNull
  public static ActivityChatRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the layout's own root
    // rather than the parent, while a non-null parent still supplies layout parameters; attaching,
    // when asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_chat_room_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all eighteen ids; rootView itself must also be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityChatRoomLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each failed check jumps past the constructor call to the error path, with id still holding
    // the failing resource id. The order matters for reporting: if both mImgHeader and mTvSend are
    // missing, mImgHeader is checked first, so its name is the one thrown.
    missingId: {
      id = R.id.mEditMessage;
      // findViewById searches rootView and its descendants and casts the match to the local's
      // type, so a view of another class under this id throws ClassCastException rather than
      // breaking out.
      EditText mEditMessage = rootView.findViewById(id);
      if (mEditMessage == null) {
        break missingId;
      }

      id = R.id.mImgHeader;
      ImageView mImgHeader = rootView.findViewById(id);
      if (mImgHeader == null) {
        break missingId;
      }

      id = R.id.mImgPictureSelect;
      ImageView mImgPictureSelect = rootView.findViewById(id);
      if (mImgPictureSelect == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      RefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRvMessage;
      RecyclerView mRvMessage = rootView.findViewById(id);
      if (mRvMessage == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = rootView.findViewById(id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView mTvAdmin = rootView.findViewById(id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvCountDown;
      TextView mTvCountDown = rootView.findViewById(id);
      if (mTvCountDown == null) {
        break missingId;
      }

      id = R.id.mTvDoctorName;
      TextView mTvDoctorName = rootView.findViewById(id);
      if (mTvDoctorName == null) {
        break missingId;
      }

      id = R.id.mTvEnd;
      TextView mTvEnd = rootView.findViewById(id);
      if (mTvEnd == null) {
        break missingId;
      }

      id = R.id.mTvHistoryService;
      TextView mTvHistoryService = rootView.findViewById(id);
      if (mTvHistoryService == null) {
        break missingId;
      }

      id = R.id.mTvNowSubscribe;
      TextView mTvNowSubscribe = rootView.findViewById(id);
      if (mTvNowSubscribe == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = rootView.findViewById(id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = rootView.findViewById(id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.mViewConclusionBottomBg;
      View mViewConclusionBottomBg = rootView.findViewById(id);
      if (mViewConclusionBottomBg == null) {
        break missingId;
      }

      id = R.id.mViewDoctorBaseInfo;
      View mViewDoctorBaseInfo = rootView.findViewById(id);
      if (mViewDoctorBaseInfo == null) {
        break missingId;
      }

      id = R.id.mViewInput;
      ConstraintLayout mViewInput = rootView.findViewById(id);
      if (mViewInput == null) {
        break missingId;
      }

      id = R.id.mViewStatus;
      ViewStatus mViewStatus = rootView.findViewById(id);
      if (mViewStatus == null) {
        break missingId;
      }

      return new ActivityChatRoomLayoutBinding((ConstraintLayout) rootView, mEditMessage, mImgHeader,
          mImgPictureSelect, mRefreshLayout, mRvMessage, mTitleView, mTvAdmin, mTvCountDown,
          mTvDoctorName, mTvEnd, mTvHistoryService, mTvNowSubscribe, mTvSend, mTvTip,
          mViewConclusionBottomBg, mViewDoctorBaseInfo, mViewInput, mViewStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, such
    // as a name ending in id/mTvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
