/*
 * Builds a typed holder for the activity_camera_add layout. inflate creates the view tree from
 * that layout and hands it to bind. bind looks up thirteen required child views by id and stores
 * them in public final fields next to the root RelativeLayout. Callers then reach the buttons,
 * labels and text inputs through these fields without calling findViewById. The constructor is
 * private, so a binding exists only when bind has found every listed view.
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

public final class ActivityCameraAddBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the root to RelativeLayout,
   * so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ADDUPDATE;

  @NonNull
  public final Button ADDadd;

  @NonNull
  public final Button ADDdel;

  @NonNull
  public final Button ADDret;

  @NonNull
  public final TextView AddDZ;

  @NonNull
  public final EditText AddDZtxt;

  @NonNull
  public final TextView AddID;

  @NonNull
  public final TextView AddIDtxt;

  @NonNull
  public final TextView AddXH;

  @NonNull
  public final EditText AddXHtxt;

  @NonNull
  public final TextView AddYZM;

  @NonNull
  public final EditText AddYZMtxt;

  /**
   * Bound to the view whose id is lv_root, so this field's name does not follow the id spelling
   * the way the other fields here do.
   */
  @NonNull
  public final Button lvRoot;

  /**
   * Private so bind is the only way to build an instance. Every argument has already passed a null
   * check in bind before it reaches this constructor.
   */
  private ActivityCameraAddBinding(@NonNull RelativeLayout rootView, @NonNull Button ADDUPDATE,
      @NonNull Button ADDadd, @NonNull Button ADDdel, @NonNull Button ADDret,
      @NonNull TextView AddDZ, @NonNull EditText AddDZtxt, @NonNull TextView AddID,
      @NonNull TextView AddIDtxt, @NonNull TextView AddXH, @NonNull EditText AddXHtxt,
      @NonNull TextView AddYZM, @NonNull EditText AddYZMtxt, @NonNull Button lvRoot) {
    this.rootView = rootView;
    this.ADDUPDATE = ADDUPDATE;
    this.ADDadd = ADDadd;
    this.ADDdel = ADDdel;
    this.ADDret = ADDret;
    this.AddDZ = AddDZ;
    this.AddDZtxt = AddDZtxt;
    this.AddID = AddID;
    this.AddIDtxt = AddIDtxt;
    this.AddXH = AddXH;
    this.AddXHtxt = AddXHtxt;
    this.AddYZM = AddYZM;
    this.AddYZMtxt = AddYZMtxt;
    this.lvRoot = lvRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout parameters, and attaching
    // is always left to the next step. Because of this, attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_camera_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraAddBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // first view that was not found. That id is what the exception names.
    int id;
    missingId: {
      id = R.id.ADDUPDATE;
      // Example: if the four buttons are found but AddDZ is not, the break happens with id equal
      // to the AddDZ id, and the eight later lookups never run.
      Button ADDUPDATE = ViewBindings.findChildViewById(rootView, id);
      if (ADDUPDATE == null) {
        break missingId;
      }

      id = R.id.ADDadd;
      Button ADDadd = ViewBindings.findChildViewById(rootView, id);
      if (ADDadd == null) {
        break missingId;
      }

      id = R.id.ADDdel;
      Button ADDdel = ViewBindings.findChildViewById(rootView, id);
      if (ADDdel == null) {
        break missingId;
      }

      id = R.id.ADDret;
      Button ADDret = ViewBindings.findChildViewById(rootView, id);
      if (ADDret == null) {
        break missingId;
      }

      id = R.id.AddDZ;
      TextView AddDZ = ViewBindings.findChildViewById(rootView, id);
      if (AddDZ == null) {
        break missingId;
      }

      id = R.id.AddDZtxt;
      EditText AddDZtxt = ViewBindings.findChildViewById(rootView, id);
      if (AddDZtxt == null) {
        break missingId;
      }

      id = R.id.AddID;
      TextView AddID = ViewBindings.findChildViewById(rootView, id);
      if (AddID == null) {
        break missingId;
      }

      id = R.id.AddIDtxt;
      TextView AddIDtxt = ViewBindings.findChildViewById(rootView, id);
      if (AddIDtxt == null) {
        break missingId;
      }

      id = R.id.AddXH;
      TextView AddXH = ViewBindings.findChildViewById(rootView, id);
      if (AddXH == null) {
        break missingId;
      }

      id = R.id.AddXHtxt;
      EditText AddXHtxt = ViewBindings.findChildViewById(rootView, id);
      if (AddXHtxt == null) {
        break missingId;
      }

      id = R.id.AddYZM;
      TextView AddYZM = ViewBindings.findChildViewById(rootView, id);
      if (AddYZM == null) {
        break missingId;
      }

      id = R.id.AddYZMtxt;
      EditText AddYZMtxt = ViewBindings.findChildViewById(rootView, id);
      if (AddYZMtxt == null) {
        break missingId;
      }

      id = R.id.lv_root;
      Button lvRoot = ViewBindings.findChildViewById(rootView, id);
      if (lvRoot == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast still requires the root
      // itself to be a RelativeLayout.
      return new ActivityCameraAddBinding((RelativeLayout) rootView, ADDUPDATE, ADDadd, ADDdel,
          ADDret, AddDZ, AddDZtxt, AddID, AddIDtxt, AddXH, AddXHtxt, AddYZM, AddYZMtxt, lvRoot);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
