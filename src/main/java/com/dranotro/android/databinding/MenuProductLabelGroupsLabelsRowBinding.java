/*
 * Binds a layout whose root is a single TextView with no children to resolve: inflate creates the
 * row from its layout resource, and bind wraps it after a null check.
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

public final class MenuProductLabelGroupsLabelsRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuProductLabelGroupsLabelsRowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductLabelGroupsLabelsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.menu_product_label_groups_labels_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProductLabelGroupsLabelsRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuProductLabelGroupsLabelsRowBinding((TextView) rootView);
  }
}
