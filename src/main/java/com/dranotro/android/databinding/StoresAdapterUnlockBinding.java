/*
 * Wraps the CardView built from the stores_adapter_unlock layout, so callers reach it through the
 * ViewBinding root. inflate creates the view and bind does the wrapping; no child views are looked
 * up.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

public final class StoresAdapterUnlockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private StoresAdapterUnlockBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresAdapterUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the view take the parent's layout params
    // without being added yet. Adding happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.stores_adapter_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresAdapterUnlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a CardView, or this cast throws ClassCastException.
    return new StoresAdapterUnlockBinding((CardView) rootView);
  }
}
