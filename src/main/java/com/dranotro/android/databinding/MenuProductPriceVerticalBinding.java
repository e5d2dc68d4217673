/*
 * Binds a LinearLayout root holding price and tag TextViews, resolved by ID with the same steps as
 * the horizontal price layout but inflated from a separate layout resource. inflate produces the
 * hierarchy, and bind checks both children before returning the binding.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class MenuProductPriceVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tag;

  private MenuProductPriceVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.price = price;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductPriceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching waits until after inflation, and
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_product_price_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProductPriceVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new MenuProductPriceVerticalBinding((LinearLayout) rootView, price, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this point means a lookup returned null; id identifies which one, and
    // getResourceName turns it into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
