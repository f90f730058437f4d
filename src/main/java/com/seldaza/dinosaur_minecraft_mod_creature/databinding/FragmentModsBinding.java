/*
 * Binds the mods list fragment layout, a LinearLayout root with five required children, including
 * a search EditText and a RecyclerView. inflate builds the tree and passes it to bind. bind finds
 * each child in order and returns a binding only when all five exist, throwing with the first
 * missing id otherwise.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldaza.dinosaur_minecraft_mod_creature.R;

public final class FragmentModsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final ImageView imgShareApp;

  @NonNull
  public final RecyclerView recyclerViewMods;

  private FragmentModsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgRefresh, @NonNull ImageView imgReview, @NonNull ImageView imgShareApp,
      @NonNull RecyclerView recyclerViewMods) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgRefresh = imgRefresh;
    this.imgReview = imgReview;
    this.imgShareApp = imgShareApp;
    this.recyclerViewMods = recyclerViewMods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mods, parent, false);
    // A true attachToParent requires a non-null parent; the root is added as that parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run search, refresh, review, share, then list; with only recyclerViewMods absent,
    // four lookups succeed and the exception names recyclerViewMods.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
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

      id = R.id.recyclerViewMods;
      RecyclerView recyclerViewMods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMods == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a non-LinearLayout root with all
      // children present fails here with ClassCastException.
      return new FragmentModsBinding((LinearLayout) rootView, edtSearch, imgRefresh, imgReview,
          imgShareApp, recyclerViewMods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
