/*
 * Binds the mod-details fragment layout, whose LinearLayout root must contain twelve typed child
 * views, including a WebView and a shimmer layout. Both inflate overloads funnel into bind, which
 * looks up every child in a fixed order. Only when all twelve are found does it construct the
 * binding; otherwise it throws, naming the first missing id. Callers then reach each view through
 * the public final fields, which do not change after construction.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.seldaza.dinosaur_minecraft_mod_creature.R;

public final class FragmentModDetailsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only via getRoot(); none of the public fields below
   * refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ConstraintLayout constraintDownload;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgModPicture;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final ImageView imgShareApp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMinecraftBadge;

  @NonNull
  public final TextView txtModTitle;

  @NonNull
  public final TextView txtModsBadge;

  @NonNull
  public final ShimmerFrameLayout viewShimmer;

  @NonNull
  public final WebView webView;

  /**
   * Private: instances come only from bind, which makes sure each argument was found in the tree.
   */
  private FragmentModDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull ConstraintLayout constraintDownload,
      @NonNull ImageView imgBack, @NonNull ImageView imgModPicture, @NonNull ImageView imgReview,
      @NonNull ImageView imgShareApp, @NonNull ProgressBar progressBar,
      @NonNull TextView txtMinecraftBadge, @NonNull TextView txtModTitle,
      @NonNull TextView txtModsBadge, @NonNull ShimmerFrameLayout viewShimmer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.constraintDownload = constraintDownload;
    this.imgBack = imgBack;
    this.imgModPicture = imgModPicture;
    this.imgReview = imgReview;
    this.imgShareApp = imgShareApp;
    this.progressBar = progressBar;
    this.txtMinecraftBadge = txtMinecraftBadge;
    this.txtModTitle = txtModTitle;
    this.txtModsBadge = txtModsBadge;
    this.viewShimmer = viewShimmer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root receives no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so the inflater returns the layout's root, not
    // the parent; attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mod_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id naming that view, and every later
    // lookup is skipped. For example, if everything up to progressBar exists but txtMinecraftBadge
    // is absent, seven lookups succeed, id is R.id.txtMinecraftBadge at the break, and the
    // exception names it.
    missingId: {
      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.constraintDownload;
      ConstraintLayout constraintDownload = ViewBindings.findChildViewById(rootView, id);
      if (constraintDownload == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgModPicture;
      ImageView imgModPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgModPicture == null) {
        break missingId;
      }

      id = R.id.imgReview;
      ImageView imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.imgShareApp;
      ImageView imgShareApp = ViewBindings.findChildViewById(rootView, id);
      if (imgShareApp == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.viewShimmer;
      ShimmerFrameLayout viewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmer == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is the last lookup, so a missing WebView is reported only after all eleven
      // earlier views were found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a tree with a missing child reports that child
      // even if its root is not a LinearLayout.
      return new FragmentModDetailsBinding((LinearLayout) rootView, btnDownload, constraintDownload,
          imgBack, imgModPicture, imgReview, imgShareApp, progressBar, txtMinecraftBadge,
          txtModTitle, txtModsBadge, viewShimmer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
