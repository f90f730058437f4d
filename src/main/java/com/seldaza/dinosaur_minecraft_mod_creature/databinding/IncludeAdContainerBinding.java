/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposed both through getRoot()
 * and as adContainer. No children are looked up, so bind only validates and casts the root.
 */
package com.seldaza.dinosaur_minecraft_mod_creature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldaza.dinosaur_minecraft_mod_creature.R;

public final class IncludeAdContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private IncludeAdContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdContainerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root; without it
    // the cast would pass null through and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adContainer and rootView are the same object; a root of another type fails this cast with
    // ClassCastException.
    LinearLayout adContainer = (LinearLayout) rootView;

    return new IncludeAdContainerBinding((LinearLayout) rootView, adContainer);
  }
}
