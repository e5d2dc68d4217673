/*
 * Binds a layout made of a single RatioImageView with no looked-up children, so the binding holds
 * only its root. inflate builds the layout, optionally attaches it to parent, and bind checks the
 * root for null and casts it.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

import io.dranotro.widget.RatioImageView;

public final class MenuAdapterContentBinding implements ViewBinding {
  @NonNull
  private final RatioImageView rootView;

  private MenuAdapterContentBinding(@NonNull RatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_adapter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAdapterContentBinding bind(@NonNull View rootView) {
    // Null is the only check; a root of any other class fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuAdapterContentBinding((RatioImageView) rootView);
  }
}
