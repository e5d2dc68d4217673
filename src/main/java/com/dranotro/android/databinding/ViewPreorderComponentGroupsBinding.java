/*
 * Gives typed access to a layout of a linear layout, a button and a text view that is inflated
 * straight into a parent. inflate appends the layout's views to parent, then hands parent to bind.
 * bind checks the three ids in order and returns a binding only if all of them exist. The root
 * kept by the binding is therefore the parent passed in, not a view created here.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewPreorderComponentGroupsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groups;

  @NonNull
  public final Button preorder;

  @NonNull
  public final TextView price;

  private ViewPreorderComponentGroupsBinding(@NonNull View rootView, @NonNull LinearLayout groups,
      @NonNull Button preorder, @NonNull TextView price) {
    this.rootView = rootView;
    this.groups = groups;
    this.preorder = preorder;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreorderComponentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations alone do not stop a null argument at runtime, so this explicit check is what
    // guarantees inflate never proceeds without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_preorder_component_groups, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPreorderComponentGroupsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting. If both preorder and price are absent, the exception names
    // preorder, because its check runs first and the break skips the price lookup.
    missingId: {
      id = R.id.groups;
      LinearLayout groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.preorder;
      Button preorder = ViewBindings.findChildViewById(rootView, id);
      if (preorder == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all three fields are non-null as their
      // annotations state.
      return new ViewPreorderComponentGroupsBinding(rootView, groups, preorder, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
