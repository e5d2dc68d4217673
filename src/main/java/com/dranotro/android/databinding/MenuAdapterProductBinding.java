/*
 * Holds typed references to the views of the menu_adapter_product layout so callers can reach them
 * without repeated id lookups. inflate builds the layout from the resource and hands the new root
 * to bind, which looks up fourteen child views by id in a fixed order and passes them to the
 * private constructor. bind can also be called directly on a view that was inflated elsewhere.
 * Every field is final and set once, and getRoot returns the same RelativeLayout that was bound.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.TagLayout;

import io.dranotro.widget.AllergensView;

public final class MenuAdapterProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AllergensView allergens;

  @NonNull
  public final ImageView ampel;

  @NonNull
  public final TagLayout customTags;

  @NonNull
  public final TextView dailyAllergens;

  @NonNull
  public final ImageView favoriteIndicator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView name;

  /**
   * Declared as a plain View, so any view class under the overlay id satisfies bind; the other
   * fields require their declared type, and a view of another class under their id fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RelativeLayout preorder;

  @NonNull
  public final ImageView preorderIcon;

  @NonNull
  public final TextView preorderQuantity;

  @NonNull
  public final TableLayout prices;

  @NonNull
  public final LinearLayout product;

  /**
   * Private, so bind is the only way in, and it calls this only after all fourteen lookups
   * succeeded, which is what lets every field be NonNull.
   */
  private MenuAdapterProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AllergensView allergens, @NonNull ImageView ampel, @NonNull TagLayout customTags,
      @NonNull TextView dailyAllergens, @NonNull ImageView favoriteIndicator,
      @NonNull ImageView image, @NonNull RelativeLayout imageContainer, @NonNull TextView name,
      @NonNull View overlay, @NonNull RelativeLayout preorder, @NonNull ImageView preorderIcon,
      @NonNull TextView preorderQuantity, @NonNull TableLayout prices,
      @NonNull LinearLayout product) {
    this.rootView = rootView;
    this.allergens = allergens;
    this.ampel = ampel;
    this.customTags = customTags;
    this.dailyAllergens = dailyAllergens;
    this.favoriteIndicator = favoriteIndicator;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.overlay = overlay;
    this.preorder = preorder;
    this.preorderIcon = preorderIcon;
    this.preorderQuantity = preorderQuantity;
    this.prices = prices;
    this.product = product;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAdapterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root instead of parent, which bind needs;
    // parent is still used to build the root's layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.menu_adapter_product, parent, false);
    // Example: inflate(inflater, list, true) adds the new root as the last child of list and
    // returns a binding whose getRoot() is that root, not list; with false the caller attaches it
    // later. parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAdapterProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this labeled block, id
    // still holds the first missing view's id; the return at the end of the block is reached only
    // when every lookup succeeded.
    missingId: {
      id = R.id.allergens;
      AllergensView allergens = ViewBindings.findChildViewById(rootView, id);
      if (allergens == null) {
        break missingId;
      }

      id = R.id.ampel;
      ImageView ampel = ViewBindings.findChildViewById(rootView, id);
      if (ampel == null) {
        break missingId;
      }

      id = R.id.custom_tags;
      TagLayout customTags = ViewBindings.findChildViewById(rootView, id);
      if (customTags == null) {
        break missingId;
      }

      id = R.id.daily_allergens;
      TextView dailyAllergens = ViewBindings.findChildViewById(rootView, id);
      if (dailyAllergens == null) {
        break missingId;
      }

      id = R.id.favorite_indicator;
      ImageView favoriteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIndicator == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preorder;
      RelativeLayout preorder = ViewBindings.findChildViewById(rootView, id);
      if (preorder == null) {
        break missingId;
      }

      id = R.id.preorder_icon;
      ImageView preorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (preorderIcon == null) {
        break missingId;
      }

      id = R.id.preorder_quantity;
      TextView preorderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (preorderQuantity == null) {
        break missingId;
      }

      id = R.id.prices;
      TableLayout prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.product;
      LinearLayout product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it must be a RelativeLayout, otherwise this cast
      // throws ClassCastException.
      return new MenuAdapterProductBinding((RelativeLayout) rootView, allergens, ampel, customTags,
          dailyAllergens, favoriteIndicator, image, imageContainer, name, overlay, preorder,
          preorderIcon, preorderQuantity, prices, product);
    }
    // Reached only by a break. Example: if both ampel and name are absent, ampel is checked first,
    // so the message names only it, in the package:type/entry form getResourceName returns, such
    // as com.dranotro.android:id/ampel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
