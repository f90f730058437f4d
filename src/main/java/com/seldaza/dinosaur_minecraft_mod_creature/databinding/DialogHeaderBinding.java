/*
 * Binds the dialog header layout: a LinearLayout root with two buttons, an image and two text
 * views. bind checks the required children one by one in a fixed order and constructs the binding
 * only when every lookup succeeds; the root itself is reused as the lnout field.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldaza.dinosaur_minecraft_mod_creature.R;

public final class DialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final Button btJoin;

  @NonNull
  public final LinearLayout lnout;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerHead;

  private DialogHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btDecline,
      @NonNull Button btJoin, @NonNull LinearLayout lnout, @NonNull ImageView thumb,
      @NonNull TextView timer, @NonNull TextView timerHead) {
    this.rootView = rootView;
    this.btDecline = btDecline;
    this.btJoin = btJoin;
    this.lnout = lnout;
    this.thumb = thumb;
    this.timer = timer;
    this.timerHead = timerHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is always the layout's top view; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the view that was
    // missing, and all later lookups are skipped. For example, if bt_decline is found but bt_join
    // is not, id is R.id.bt_join at the break and the exception names bt_join; thumb, timer and
    // timer_head are never checked.
    missingId: {
      id = R.id.bt_decline;
      Button btDecline = ViewBindings.findChildViewById(rootView, id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.bt_join;
      Button btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      // lnout is not looked up: it is the root cast to LinearLayout, so it is the same object
      // getRoot() returns.
      LinearLayout lnout = (LinearLayout) rootView;

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_head;
      TextView timerHead = ViewBindings.findChildViewById(rootView, id);
      if (timerHead == null) {
        break missingId;
      }

      return new DialogHeaderBinding((LinearLayout) rootView, btDecline, btJoin, lnout, thumb, timer,
          timerHead);
    }
    // The message is built from the id that failed, in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
