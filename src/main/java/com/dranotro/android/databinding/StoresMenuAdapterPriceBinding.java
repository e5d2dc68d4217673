/*
 * Binds one price row of a table: a TableRow root holding a price text and a tag text. inflate
 * creates the row from its layout and lets bind resolve the two children. bind throws with the
 * first missing id's resource name if either child is absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class StoresMenuAdapterPriceBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tag;

  private StoresMenuAdapterPriceBinding(@NonNull TableRow rootView, @NonNull TextView price,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.price = price;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresMenuAdapterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row still gets the parent's layout params. parent.addView
    // below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.stores_menu_adapter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresMenuAdapterPriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // price is looked up before tag, so if both are missing the message names price.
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

      // The root must be a TableRow, or the cast throws ClassCastException after both lookups
      // succeed.
      return new StoresMenuAdapterPriceBinding((TableRow) rootView, price, tag);
    }
    // Resolves the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
