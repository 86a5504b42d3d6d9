/*
 * Typed access to the activity_pay layout. inflate creates the tree, and bind resolves nine
 * required children in a fixed order: two ImageViews, Buttons, TextViews and one EditText. bind
 * stores them with the root RelativeLayout through a private constructor. If any child is absent,
 * a NullPointerException names the first such id, so no returned binding has a null field.
 */
package com.belrinex.caokejimonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinex.caokejimonitor.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guanggao;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button lvRoot;

  /**
   * Field names come from ids with underscores removed and camel-cased: pay_freeTXT gives
   * payFreeTXT, and pay_TXT below gives payTXT.
   */
  @NonNull
  public final TextView payFreeTXT;

  @NonNull
  public final TextView payParam;

  @NonNull
  public final Button payPayMoney;

  @NonNull
  public final TextView payTXT;

  /**
   * The EditText with id pay_text. It is a separate view from payTXT, whose id is pay_TXT; the two
   * ids differ only in letter case.
   */
  @NonNull
  public final EditText payText;

  @NonNull
  public final Button payTry;

  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guanggao,
      @NonNull ImageView img, @NonNull Button lvRoot, @NonNull TextView payFreeTXT,
      @NonNull TextView payParam, @NonNull Button payPayMoney, @NonNull TextView payTXT,
      @NonNull EditText payText, @NonNull Button payTry) {
    this.rootView = rootView;
    this.guanggao = guanggao;
    this.img = img;
    this.lvRoot = lvRoot;
    this.payFreeTXT = payFreeTXT;
    this.payParam = payParam;
    this.payPayMoney = payPayMoney;
    this.payTXT = payTXT;
    this.payText = payText;
    this.payTry = payTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The following addView does, only if asked, and requires
    // the parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Overwritten before each of the nine lookups, so the value left after a break identifies the
    // first child that was not found.
    int id;
    missingId: {
      id = R.id.guanggao;
      ImageView guanggao = ViewBindings.findChildViewById(rootView, id);
      if (guanggao == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Example: if guanggao and img exist but lv_root does not, the exception names lv_root and
      // the six pay_ lookups never run.
      id = R.id.lv_root;
      Button lvRoot = ViewBindings.findChildViewById(rootView, id);
      if (lvRoot == null) {
        break missingId;
      }

      id = R.id.pay_freeTXT;
      TextView payFreeTXT = ViewBindings.findChildViewById(rootView, id);
      if (payFreeTXT == null) {
        break missingId;
      }

      id = R.id.pay_param;
      TextView payParam = ViewBindings.findChildViewById(rootView, id);
      if (payParam == null) {
        break missingId;
      }

      id = R.id.pay_payMoney;
      Button payPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (payPayMoney == null) {
        break missingId;
      }

      id = R.id.pay_TXT;
      TextView payTXT = ViewBindings.findChildViewById(rootView, id);
      if (payTXT == null) {
        break missingId;
      }

      id = R.id.pay_text;
      EditText payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.pay_try;
      // Ninth and last lookup; passing it means all fields handed to the constructor are non-null.
      Button payTry = ViewBindings.findChildViewById(rootView, id);
      if (payTry == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with ClassCastException.
      return new ActivityPayBinding((RelativeLayout) rootView, guanggao, img, lvRoot, payFreeTXT,
          payParam, payPayMoney, payTXT, payText, payTry);
    }
    // Only reached after a break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
