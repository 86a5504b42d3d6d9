/*
 * Holds the views of the activity_cameraitem layout. inflate creates the tree, and bind fetches
 * the Cameranum TextView, the bt_enter Button and the bt_txt TextView, in that order. If one is
 * absent, bind throws a NullPointerException naming the first one not found, so fields are never
 * null in a returned binding.
 */
package com.belrinex.caokejimonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinex.caokejimonitor.R;

public final class ActivityCameraitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Cameranum;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final TextView btTxt;

  private ActivityCameraitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView Cameranum,
      @NonNull Button btEnter, @NonNull TextView btTxt) {
    this.rootView = rootView;
    this.Cameranum = Cameranum;
    this.btEnter = btEnter;
    this.btTxt = btTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new tree and returns a new binding, so each inflated copy gets its own
    // set of field references.
    View root = inflater.inflate(R.layout.activity_cameraitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraitemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both bt_enter and bt_txt are missing, only
    // bt_enter appears in the message.
    missingId: {
      id = R.id.Cameranum;
      TextView Cameranum = ViewBindings.findChildViewById(rootView, id);
      if (Cameranum == null) {
        break missingId;
      }

      id = R.id.bt_enter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.bt_txt;
      TextView btTxt = ViewBindings.findChildViewById(rootView, id);
      if (btTxt == null) {
        break missingId;
      }

      // Also casts the root to RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityCameraitemBinding((RelativeLayout) rootView, Cameranum, btEnter, btTxt);
    }
    // Runs only after a break. The numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
