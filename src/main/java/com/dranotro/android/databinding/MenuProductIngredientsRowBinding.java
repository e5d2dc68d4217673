/*
 * Binds a layout whose root is a lone TextView: inflate builds the view from the layout resource
 * and passes it to bind, which null-checks and casts it.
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

public final class MenuProductIngredientsRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuProductIngredientsRowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductIngredientsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_product_ingredients_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProductIngredientsRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, and a root of any other type fails this cast.
    return new MenuProductIngredientsRowBinding((TextView) rootView);
  }
}
