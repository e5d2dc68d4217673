/*
 * Binds a single nutrition ton item made of name, percent and value text views found under one
 * root. inflate adds the layout to a parent and binds that parent, so the parent itself becomes
 * the binding's root.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewNutritionTonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView value;

  private ViewNutritionTonBinding(@NonNull View rootView, @NonNull TextView name,
      @NonNull TextView percent, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.percent = percent;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNutritionTonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because there would be nothing to inflate into or to bind
    // against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches, so the three text views become
    // children of parent and bind searches there.
    inflater.inflate(R.layout.view_nutrition_ton, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNutritionTonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is name, percent, value; when several of them are missing, the error
      // names the earliest in that order.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewNutritionTonBinding(rootView, name, percent, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
