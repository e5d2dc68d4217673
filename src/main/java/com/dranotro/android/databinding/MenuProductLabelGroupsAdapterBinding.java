/*
 * Binds a card layout that holds a LinearLayout container and a TextView name. inflate builds the
 * hierarchy and forwards it to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is absent. The resulting object exposes those children as final
 * fields next to the card root.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class MenuProductLabelGroupsAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  private MenuProductLabelGroupsAdapterBinding(@NonNull CardView rootView,
      @NonNull LinearLayout container, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductLabelGroupsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_product_label_groups_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProductLabelGroupsAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break from this block lets the code below name the
    // view that was missing; for example, when container is found but name is not, id is
    // R.id.name.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MenuProductLabelGroupsAdapterBinding((CardView) rootView, container, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
