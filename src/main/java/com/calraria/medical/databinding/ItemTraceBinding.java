/*
 * Keeps references to the views of the item_trace layout, whose root is a LinearLayout and which
 * includes a view of type AlignTextView. Inflation and binding follow the same path as
 * ItemDrugOrderLayoutBinding: inflate builds the tree detached, optionally adds it to the parent,
 * and bind resolves the seven child views before calling the private constructor.
 */
package com.calraria.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraria.medical.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ItemTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBottomLine;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  /**
   * Typed as AlignTextView, so the layout element with this ID must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlignTextView tvAcceptStation;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTopLine;

  private ItemTraceBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvBottomLine,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTimeline,
      @NonNull AlignTextView tvAcceptStation, @NonNull TextView tvAcceptTime,
      @NonNull TextView tvDot, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.mTvBottomLine = mTvBottomLine;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.tvAcceptStation = tvAcceptStation;
    this.tvAcceptTime = tvAcceptTime;
    this.tvDot = tvDot;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than the parent; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing resource; only the path
    // where every view is found returns from inside it.
    missingId: {
      id = R.id.mTvBottomLine;
      TextView mTvBottomLine = rootView.findViewById(id);
      if (mTvBottomLine == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = rootView.findViewById(id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.tvAcceptStation;
      AlignTextView tvAcceptStation = rootView.findViewById(id);
      if (tvAcceptStation == null) {
        break missingId;
      }

      id = R.id.tvAcceptTime;
      TextView tvAcceptTime = rootView.findViewById(id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, matching the root type declared for
      // getRoot.
      return new ItemTraceBinding((LinearLayout) rootView, mTvBottomLine, rlCenter, rlTimeline,
          tvAcceptStation, tvAcceptTime, tvDot, tvTopLine);
    }
    // Converts the numeric ID into its resource name, so if tvDot were absent the message would
    // end in id/tvDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
