/*
 * Wraps a layout holding a check box, an image and two text views, giving callers typed references
 * to each. inflate adds the layout's views straight into a given parent and then calls bind on
 * that parent, so the parent itself becomes the binding's root. bind looks up each required child
 * by id in a fixed order. It builds the binding only when all four are found; otherwise it throws,
 * naming the first id that was absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewPreorderComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox compoundButton;

  @NonNull
  public final ImageView details;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  private ViewPreorderComponentBinding(@NonNull View rootView, @NonNull CheckBox compoundButton,
      @NonNull ImageView details, @NonNull TextView name, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.compoundButton = compoundButton;
    this.details = details;
    this.name = name;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreorderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
    // instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent,
    // which is why parent, not the view returned here, is bound next.
    inflater.inflate(R.layout.view_preorder_component, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPreorderComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the one that was not found. For example, if only the details image is absent, the check box
    // lookup passes and the exception reports the details id.
    missingId: {
      id = R.id.compound_button;
      // The generic lookup result is assigned to the declared widget type, so a child with this id
      // but of another class throws ClassCastException here instead of taking the missing-id path.
      CheckBox compoundButton = ViewBindings.findChildViewById(rootView, id);
      if (compoundButton == null) {
        break missingId;
      }

      id = R.id.details;
      ImageView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new ViewPreorderComponentBinding(rootView, compoundButton, details, name, quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
