/*
 * Binds the activity_login layout. inflate builds the tree, and bind locates three Buttons, an
 * EditText and a TextView by id, then hands them with the root RelativeLayout to a private
 * constructor. The first id that cannot be found is reported in a NullPointerException, so callers
 * get either a fully populated binding or an exception.
 */
package com.belrinex.caokejimonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinex.caokejimonitor.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBT;

  @NonNull
  public final Button loginBT;

  /**
   * Bound to the lv_root id, the same id other layouts here also bind to a field named lvRoot.
   */
  @NonNull
  public final Button lvRoot;

  /**
   * The EditText with id pwd; its text is read through this field by whoever uses the binding.
   */
  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView txt;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button backBT,
      @NonNull Button loginBT, @NonNull Button lvRoot, @NonNull EditText pwd, @NonNull TextView txt) {
    this.rootView = rootView;
    this.backBT = backBT;
    this.loginBT = loginBT;
    this.lvRoot = lvRoot;
    this.pwd = pwd;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false for attaching every time. The addView step after it attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the exception after a break names exactly the
    // first missing view, for example txt when the other four are present.
    int id;
    missingId: {
      id = R.id.backBT;
      Button backBT = ViewBindings.findChildViewById(rootView, id);
      if (backBT == null) {
        break missingId;
      }

      id = R.id.loginBT;
      Button loginBT = ViewBindings.findChildViewById(rootView, id);
      if (loginBT == null) {
        break missingId;
      }

      id = R.id.lv_root;
      Button lvRoot = ViewBindings.findChildViewById(rootView, id);
      if (lvRoot == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, backBT, loginBT, lvRoot, pwd, txt);
    }
    // Reached only by break. The numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
