/*
 * Binds the rate-us dialog layout: a CoordinatorLayout root with an OK MaterialButton and two
 * TextViews for later and never. The inflate overloads build the tree and delegate to bind. bind
 * resolves the three children in order and fails on the first absent one instead of returning a
 * partial binding.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.seldaza.dinosaur_minecraft_mod_creature.R;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView txtLater;

  @NonNull
  public final TextView txtNever;

  private DialogRateUsBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull TextView txtLater, @NonNull TextView txtNever) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtLater = txtLater;
    this.txtNever = txtNever;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use it for layout parameters
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnOk, txtLater, txtNever; if txtLater is missing, id is R.id.txtLater at the
    // break and txtNever is not searched.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtLater;
      TextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      id = R.id.txtNever;
      TextView txtNever = ViewBindings.findChildViewById(rootView, id);
      if (txtNever == null) {
        break missingId;
      }

      return new DialogRateUsBinding((CoordinatorLayout) rootView, btnOk, txtLater, txtNever);
    }
    // The resource name of the failing id makes the message identify the missing view instead of
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
