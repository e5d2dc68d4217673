/*
 * Binds a layout made of a linear layout and a text view under a caller-supplied parent. inflate
 * adds the views into parent and then binds parent itself. bind resolves both children by id and
 * throws with the missing id's resource name if either is absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewPreorderComponentGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout components;

  @NonNull
  public final TextView name;

  private ViewPreorderComponentGroupBinding(@NonNull View rootView,
      @NonNull LinearLayout components, @NonNull TextView name) {
    this.rootView = rootView;
    this.components = components;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreorderComponentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and parent is then searched, so a view with the same id
    // that parent already held may be matched first; parent should hold no other view with these
    // ids.
    inflater.inflate(R.layout.view_preorder_component_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPreorderComponentGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block by break, which skips the return so that only the exception
    // path below runs.
    missingId: {
      id = R.id.components;
      LinearLayout components = ViewBindings.findChildViewById(rootView, id);
      if (components == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewPreorderComponentGroupBinding(rootView, components, name);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
