/*
 * Binds one category row of a menu list, a LinearLayout with an image, a name and a product text.
 * inflate never lets the inflater attach, optionally adds the row to parent itself, and hands the
 * root to bind, which resolves the three children or throws naming the first missing ID.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class MenuAdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryProducts;

  private MenuAdapterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImage, @NonNull TextView categoryName,
      @NonNull TextView categoryProducts) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.categoryProducts = categoryProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the inflated row as the returned view; with
    // attach true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.menu_adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAdapterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks category_image, category_name and category_products in that order; id is updated
    // before each lookup so the code after the block reports the one that failed.
    missingId: {
      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_products;
      TextView categoryProducts = ViewBindings.findChildViewById(rootView, id);
      if (categoryProducts == null) {
        break missingId;
      }

      // Requires the row's root to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new MenuAdapterCategoryBinding((LinearLayout) rootView, categoryImage, categoryName,
          categoryProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
