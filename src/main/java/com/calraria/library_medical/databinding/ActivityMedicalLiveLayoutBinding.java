/*
 * Binds the live layout's two FrameLayout containers to fields. The inflate overloads create the
 * tree and pass its root to bind, which finds pptContainer and then videoViewContainer by id and
 * throws naming the first missing one, so a returned binding always holds both.
 */
package com.calraria.library_medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calraria.library_medical.R;

public final class ActivityMedicalLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both container fields are set only by the private constructor, which bind calls after checking
   * each lookup against null.
   */
  @NonNull
  public final FrameLayout pptContainer;

  @NonNull
  public final FrameLayout videoViewContainer;

  private ActivityMedicalLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pptContainer, @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.pptContainer = pptContainer;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned root is the layout's own root; a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_medical_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalLiveLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.pptContainer;
      FrameLayout pptContainer = rootView.findViewById(id);
      if (pptContainer == null) {
        break missingId;
      }

      id = R.id.videoViewContainer;
      FrameLayout videoViewContainer = rootView.findViewById(id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException after both lookups succeed.
      return new ActivityMedicalLiveLayoutBinding((ConstraintLayout) rootView, pptContainer,
          videoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
