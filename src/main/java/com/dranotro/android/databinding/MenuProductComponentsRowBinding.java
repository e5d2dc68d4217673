/*
 * Gives typed access to a row layout whose root is a single TextView, so there are no children to
 * look up and name is the root view itself. inflate creates the row from
 * R.layout.menu_product_components_row, adds it to parent when asked, and passes it to bind.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

public final class MenuProductComponentsRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private MenuProductComponentsRowBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductComponentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_product_components_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProductComponentsRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done here; a root that is not a TextView throws ClassCastException, and both
    // fields end up pointing at the same object.
    TextView name = (TextView) rootView;

    return new MenuProductComponentsRowBinding((TextView) rootView, name);
  }
}
