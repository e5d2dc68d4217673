/*
 * Binds a store teaser made of a distance text, an icon and a name text, with no root view of its
 * own. Inflating adds the layout's views straight into the given parent, and that parent then
 * becomes the binding's root. bind checks the three required children in turn and throws naming
 * the first one missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewStoreTeaserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ViewStoreTeaserBinding(@NonNull View rootView, @NonNull TextView distance,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.distance = distance;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a root and no attach flag, the inflated views are attached directly to parent, so
    // parent is what bind searches and later returns from getRoot.
    inflater.inflate(R.layout.view_store_teaser, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreTeaserBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks here with id left on the missing child, so the exception
    // names exactly that view.
    missingId: {
      id = R.id.distance;
      TextView distance;
      distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon;
      icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name;
      name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewStoreTeaserBinding(rootView, distance, icon, name);
    }
    // Reached only through a break, and id then names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
