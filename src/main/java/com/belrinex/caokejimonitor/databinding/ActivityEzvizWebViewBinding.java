/*
 * Wraps the activity_ezviz_web_view layout, whose binding exposes no child views, only the root
 * ConstraintLayout returned by getRoot.
 */
package com.belrinex.caokejimonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrinex.caokejimonitor.R;

public final class ActivityEzvizWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEzvizWebViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzvizWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzvizWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ezviz_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzvizWebViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard. The message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityEzvizWebViewBinding((ConstraintLayout) rootView);
  }
}
