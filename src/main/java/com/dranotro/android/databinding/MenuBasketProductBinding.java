/*
 * Keeps typed references to the twelve views of a basket product row in the menu_basket_product
 * layout. These are the name, component and date texts, price and original price, quantity with
 * its increment and decrement texts, the reusable packaging container and its info text, rewards,
 * and stock level. inflate adds the layout's views straight into parent and binds parent, so
 * getRoot is that parent. bind looks the views up one at a time in a fixed order and stops at the
 * first absent one.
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

public final class MenuBasketProductBinding implements ViewBinding {
  /**
   * The view the children were found under; when built through inflate it is the caller's parent,
   * not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView components;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView decrement;

  @NonNull
  public final TextView increment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  /**
   * The only child that is not a TextView; its info text is held in the separate field
   * reusablePackagingInfo.
   */
  @NonNull
  public final LinearLayout reusablePackaging;

  @NonNull
  public final TextView reusablePackagingInfo;

  @NonNull
  public final TextView rewards;

  @NonNull
  public final TextView stockLevel;

  private MenuBasketProductBinding(@NonNull View rootView, @NonNull TextView components,
      @NonNull TextView date, @NonNull TextView decrement, @NonNull TextView increment,
      @NonNull TextView name, @NonNull TextView originalPrice, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull LinearLayout reusablePackaging,
      @NonNull TextView reusablePackagingInfo, @NonNull TextView rewards,
      @NonNull TextView stockLevel) {
    this.rootView = rootView;
    this.components = components;
    this.date = date;
    this.decrement = decrement;
    this.increment = increment;
    this.name = name;
    this.originalPrice = originalPrice;
    this.price = price;
    this.quantity = quantity;
    this.reusablePackaging = reusablePackaging;
    this.reusablePackagingInfo = reusablePackagingInfo;
    this.rewards = rewards;
    this.stockLevel = stockLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the two-argument inflate attaches only to a non-null parent, and
    // bind must search parent for every row view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this attaches the inflated views to parent and returns parent, which
    // is why parent, not a new root, is passed to bind.
    inflater.inflate(R.layout.menu_basket_product, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuBasketProductBinding bind(@NonNull View rootView) {
    // Tracks the id being tried. The lookups run from components to stock_level, so when several
    // views are absent the message names the earliest one, e.g. date if components exists but date
    // and price do not.
    int id;
    missingId: {
      id = R.id.components;
      TextView components = ViewBindings.findChildViewById(rootView, id);
      if (components == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.decrement;
      TextView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      TextView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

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

      id = R.id.reusable_packaging;
      LinearLayout reusablePackaging = ViewBindings.findChildViewById(rootView, id);
      if (reusablePackaging == null) {
        break missingId;
      }

      id = R.id.reusable_packaging_info;
      TextView reusablePackagingInfo = ViewBindings.findChildViewById(rootView, id);
      if (reusablePackagingInfo == null) {
        break missingId;
      }

      id = R.id.rewards;
      TextView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.stock_level;
      TextView stockLevel = ViewBindings.findChildViewById(rootView, id);
      if (stockLevel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed, so every field of the holder is non-null;
      // rootView is kept as a plain View without a cast.
      return new MenuBasketProductBinding(rootView, components, date, decrement, increment, name,
          originalPrice, price, quantity, reusablePackaging, reusablePackagingInfo, rewards,
          stockLevel);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
