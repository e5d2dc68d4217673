/*
 * Binds a layout of price and product views: a table layout with subtotal and saving rows, total
 * text views, and a product list with an empty-state text. No inflate method is offered, so the
 * caller supplies a view that already exists. bind finds the eight children under that view by id,
 * in a fixed order. A missing child stops binding and throws with that id's resource name, while a
 * child of an unexpected class throws ClassCastException at its assignment instead.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewPreorderHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * price refers to the TableLayout itself; the subtotal, total and reward amounts are separate
   * text views, and subtotal and youSaved refer to table rows.
   */
  @NonNull
  public final TableLayout price;

  @NonNull
  public final TextView priceSubtotal;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView priceTotalReward;

  @NonNull
  public final LinearLayout products;

  /**
   * Both the product list and its empty-state text are required, so a layout must include both
   * even if only one is shown at a time.
   */
  @NonNull
  public final TextView productsEmpty;

  @NonNull
  public final TableRow subtotal;

  @NonNull
  public final TableRow youSaved;

  private ViewPreorderHeaderBinding(@NonNull View rootView, @NonNull TableLayout price,
      @NonNull TextView priceSubtotal, @NonNull TextView priceTotal,
      @NonNull TextView priceTotalReward, @NonNull LinearLayout products,
      @NonNull TextView productsEmpty, @NonNull TableRow subtotal, @NonNull TableRow youSaved) {
    this.rootView = rootView;
    this.price = price;
    this.priceSubtotal = priceSubtotal;
    this.priceTotal = priceTotal;
    this.priceTotalReward = priceTotalReward;
    this.products = products;
    this.productsEmpty = productsEmpty;
    this.subtotal = subtotal;
    this.youSaved = youSaved;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is kept as given and typed only as View, so any view holding the eight children can
   * serve as the root.
   */
  @NonNull
  public static ViewPreorderHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all eight checks: a break skips the constructor call
    // and falls through to the shared exception code.
    missingId: {
      id = R.id.price;
      TableLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_subtotal;
      TextView priceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtotal == null) {
        break missingId;
      }

      id = R.id.price_total;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.price_total_reward;
      TextView priceTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalReward == null) {
        break missingId;
      }

      id = R.id.products;
      LinearLayout products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.products_empty;
      TextView productsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (productsEmpty == null) {
        break missingId;
      }

      id = R.id.subtotal;
      // The rows are looked up like any other child; subtotal is found even if its amount text
      // view sits inside it, since the search covers the whole tree under rootView.
      TableRow subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.you_saved;
      TableRow youSaved = ViewBindings.findChildViewById(rootView, id);
      if (youSaved == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as its parameters, not the lookup
      // order; here the two happen to match.
      return new ViewPreorderHeaderBinding(rootView, price, priceSubtotal, priceTotal,
          priceTotalReward, products, productsEmpty, subtotal, youSaved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is the same in every binding of this package, and only the resource name
    // differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
