/*
 * Wraps an inflated mod_item layout, whose root is a LinearLayout, and exposes its seven child
 * views as final fields so callers need no repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, or a caller can pass an existing root to bind directly. bind
 * looks up each child by id in a fixed order. It builds the instance only when every child is
 * found; otherwise it throws, naming the first missing id by its resource name.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.seldaza.dinosaur_minecraft_mod_creature.R;

public final class ModItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewDownload;

  @NonNull
  public final ImageView imgModPicture;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView txtMinecraftBadge;

  @NonNull
  public final TextView txtModTitle;

  @NonNull
  public final TextView txtModsBadge;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ModItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewDownload, @NonNull ImageView imgModPicture,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView txtMinecraftBadge,
      @NonNull TextView txtModTitle, @NonNull TextView txtModsBadge, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewDownload = cardViewDownload;
    this.imgModPicture = imgModPicture;
    this.lottieAnimationView = lottieAnimationView;
    this.txtMinecraftBadge = txtMinecraftBadge;
    this.txtModTitle = txtModTitle;
    this.txtModsBadge = txtModsBadge;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. Parent is still passed so
    // the root's layout params are built from it.
    View root = inflater.inflate(R.layout.mod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // searched, so the code after the block knows which view was missing. For example, if
    // imgModPicture is absent, id equals R.id.imgModPicture at the break and no later lookups run.
    missingId: {
      id = R.id.cardViewDownload;
      MaterialCardView cardViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDownload == null) {
        break missingId;
      }

      id = R.id.imgModPicture;
      ImageView imgModPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgModPicture == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.txtMinecraftBadge;
      TextView txtMinecraftBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtMinecraftBadge == null) {
        break missingId;
      }

      id = R.id.txtModTitle;
      TextView txtModTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtModTitle == null) {
        break missingId;
      }

      id = R.id.txtModsBadge;
      TextView txtModsBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtModsBadge == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ModItemBinding((LinearLayout) rootView, cardViewDownload, imgModPicture,
          lottieAnimationView, txtMinecraftBadge, txtModTitle, txtModsBadge, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
