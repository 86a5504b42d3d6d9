/*
 * Provides typed access to the activity_first_page layout. inflate creates the view tree from that
 * layout, and bind finds five required children: two Buttons, an ImageButton, another Button and a
 * CheckBox. These are stored beside the root RelativeLayout. All construction goes through bind. A
 * NullPointerException naming the id of the first absent child replaces a binding with null
 * fields.
 */
package com.belrinex.caokejimonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinex.caokejimonitor.R;

public final class ActivityFirstPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button login1;

  @NonNull
  public final Button login2;

  /**
   * Declared as ImageButton. The view with id logo is returned under that type by the generic
   * lookup, so a mismatch in the layout shows up as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageButton logo;

  @NonNull
  public final Button mytext;

  @NonNull
  public final CheckBox mytextchoose;

  private ActivityFirstPageBinding(@NonNull RelativeLayout rootView, @NonNull Button login1,
      @NonNull Button login2, @NonNull ImageButton logo, @NonNull Button mytext,
      @NonNull CheckBox mytextchoose) {
    this.rootView = rootView;
    this.login1 = login1;
    this.login2 = login2;
    this.logo = logo;
    this.mytext = mytext;
    this.mytextchoose = mytextchoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the caller typically passes getRoot to
    // setContentView or adds it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The manual addView below does the attaching,
    // which fails with NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.activity_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstPageBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the missing view. Example: if
    // login1 and login2 exist but logo does not, the message names logo and mytext is never
    // searched.
    int id;
    missingId: {
      id = R.id.login1;
      Button login1 = ViewBindings.findChildViewById(rootView, id);
      if (login1 == null) {
        break missingId;
      }

      id = R.id.login2;
      Button login2 = ViewBindings.findChildViewById(rootView, id);
      if (login2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageButton logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mytext;
      Button mytext = ViewBindings.findChildViewById(rootView, id);
      if (mytext == null) {
        break missingId;
      }

      id = R.id.mytextchoose;
      // Last of the five lookups, so reaching the constructor call means every field will be
      // non-null.
      CheckBox mytextchoose = ViewBindings.findChildViewById(rootView, id);
      if (mytextchoose == null) {
        break missingId;
      }

      return new ActivityFirstPageBinding((RelativeLayout) rootView, login1, login2, logo, mytext,
          mytextchoose);
    }
    // Only reached through a break. getResourceName converts the stored id to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
