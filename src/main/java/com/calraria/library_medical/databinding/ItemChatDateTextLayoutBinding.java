/*
 * Wraps the chat date-text item layout, whose ConstraintLayout root holds a single text view.
 * inflate feeds the created tree to bind, which finds that view by id or throws a
 * NullPointerException naming the absent id.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

public final class ItemChatDateTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTvDateTime;

  private ItemChatDateTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTvDateTime) {
    this.rootView = rootView;
    this.mTvDateTime = mTvDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDateTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's root rather than parent. With
    // attachToParent true the root is added to parent afterwards, and parent then must not be
    // null.
    View root = inflater.inflate(R.layout.item_chat_date_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateTextLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mTvDateTime;
      TextView mTvDateTime = rootView.findViewById(id);
      if (mTvDateTime == null) {
        break missingId;
      }

      // With only one required view, reaching this line means mTvDateTime was found; the root must
      // still be a ConstraintLayout for the cast.
      return new ItemChatDateTextLayoutBinding((ConstraintLayout) rootView, mTvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
