/*
 * Binds the stores_adapter_filter layout, a LinearLayout holding one Button. inflate creates the
 * tree, adds it to parent only when attachToParent is true, and binds the new root. bind needs
 * just one lookup, so it checks it directly instead of using the labeled block the other bindings
 * use.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class StoresAdapterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editFilter;

  private StoresAdapterFilterBinding(@NonNull LinearLayout rootView, @NonNull Button editFilter) {
    this.rootView = rootView;
    this.editFilter = editFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresAdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stores_adapter_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresAdapterFilterBinding bind(@NonNull View rootView) {
    // Only descendants of the root are searched, so edit_filter must be on a child view and not on
    // the root itself.
    int id = R.id.edit_filter;
    Button editFilter = ViewBindings.findChildViewById(rootView, id);
    if (editFilter == null) {
      // The message is built the same way as in the other bindings and ends in id/edit_filter when
      // that button is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayout, even after the button was
    // found.
    return new StoresAdapterFilterBinding((LinearLayout) rootView, editFilter);
  }
}
