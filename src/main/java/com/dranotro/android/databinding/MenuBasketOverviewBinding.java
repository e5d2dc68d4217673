/*
 * Keeps typed references to the price and quantity text views of the menu_basket_overview layout.
 * Unlike the three-argument inflate of the date and survey bindings, inflate places the layout's
 * views directly into parent and binds parent itself, so getRoot returns that parent. bind then
 * checks both children by id and throws, naming the first one not found.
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

public final class MenuBasketOverviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  private MenuBasketOverviewBinding(@NonNull View rootView, @NonNull TextView price,
      @NonNull TextView quantity) {
    this.rootView = rootView;
    this.price = price;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate attaches only to a non-null parent, and
    // bind must find price and quantity inside parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.menu_basket_overview, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuBasketOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new MenuBasketOverviewBinding(rootView, price, quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
