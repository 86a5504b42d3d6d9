/*
 * Binds the activity_camera_list layout. inflate builds the view tree and passes it to bind, which
 * requires four children: three Buttons and one ListView. bind keeps them together with the root
 * RelativeLayout in final fields. A missing child ends bind with a NullPointerException naming
 * that child's id, so any returned binding holds all four.
 */
package com.belrinex.caokejimonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinex.caokejimonitor.R;

public final class ActivityCameraListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button lvAdd;

  @NonNull
  public final Button lvRet;

  @NonNull
  public final Button lvRoot;

  @NonNull
  public final ListView lvView;

  private ActivityCameraListBinding(@NonNull RelativeLayout rootView, @NonNull Button lvAdd,
      @NonNull Button lvRet, @NonNull Button lvRoot, @NonNull ListView lvView) {
    this.rootView = rootView;
    this.lvAdd = lvAdd;
    this.lvRet = lvRet;
    this.lvRoot = lvRoot;
    this.lvView = lvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView below does that only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first absent child.
    // Example: with lv_Add and lv_ret present but lv_root absent, the message names lv_root.
    int id;
    missingId: {
      id = R.id.lv_Add;
      Button lvAdd = ViewBindings.findChildViewById(rootView, id);
      if (lvAdd == null) {
        break missingId;
      }

      id = R.id.lv_ret;
      Button lvRet = ViewBindings.findChildViewById(rootView, id);
      if (lvRet == null) {
        break missingId;
      }

      id = R.id.lv_root;
      Button lvRoot = ViewBindings.findChildViewById(rootView, id);
      if (lvRoot == null) {
        break missingId;
      }

      id = R.id.lv_view;
      ListView lvView = ViewBindings.findChildViewById(rootView, id);
      if (lvView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityCameraListBinding((RelativeLayout) rootView, lvAdd, lvRet, lvRoot, lvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
