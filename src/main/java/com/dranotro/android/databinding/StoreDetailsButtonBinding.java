/*
 * Wraps the store_details_button layout, whose root is itself a Button, so there are no child
 * views to look up. inflate optionally attaches the inflated button to a parent, and bind only
 * checks and casts the root.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

public final class StoreDetailsButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private StoreDetailsButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_details_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailsButtonBinding bind(@NonNull View rootView) {
    // With no ID lookups that could fail, this explicit null check and the Button cast are the
    // only ways bind can reject its input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreDetailsButtonBinding((Button) rootView);
  }
}
