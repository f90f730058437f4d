/*
 * Binds the no-internet dialog layout: a LinearLayout root with a close button and a retry button,
 * the root also being exposed as lnout. bind verifies both buttons before building the binding, so
 * a returned instance has every field set.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldaza.dinosaur_minecraft_mod_creature.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btTry;

  @NonNull
  public final LinearLayout lnout;

  private DialogNoInternetBinding(@NonNull LinearLayout rootView, @NonNull Button btClose,
      @NonNull Button btTry, @NonNull LinearLayout lnout) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btTry = btTry;
    this.lnout = lnout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close first, then try; the first one missing breaks out with its id, so a tree
    // lacking only bt_try reports bt_try.
    missingId: {
      id = R.id.bt_close;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_try;
      Button btTry = ViewBindings.findChildViewById(rootView, id);
      if (btTry == null) {
        break missingId;
      }

      // lnout reuses the root rather than a child, so it and getRoot() refer to the same
      // LinearLayout.
      LinearLayout lnout = (LinearLayout) rootView;

      return new DialogNoInternetBinding((LinearLayout) rootView, btClose, btTry, lnout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
