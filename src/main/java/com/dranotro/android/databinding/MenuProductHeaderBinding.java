/*
 * Gives typed access to the eleven child views of R.layout.menu_product_header: a name, a
 * description, a TextView named ampel, a CO2 row with logo and value, a TagLayout of custom tags,
 * a preorder button with a sold-out label, and horizontal and vertical price containers. inflate
 * attaches the layout's views to the given parent and binds that parent, so getRoot returns the
 * parent. bind needs all eleven views and checks them in alphabetical id order, throwing with the
 * resource name of the first one missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.TagLayout;

public final class MenuProductHeaderBinding implements ViewBinding {
  /**
   * A plain View, since it is the parent passed to inflate or any root handed to bind, and no cast
   * is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ampel;

  @NonNull
  public final ImageView co2Logo;

  /**
   * co2Logo and co2Value are looked up from the root, not from inside co2Row, so bind does not
   * check that they sit within the row.
   */
  @NonNull
  public final LinearLayout co2Row;

  @NonNull
  public final TextView co2Value;

  @NonNull
  public final TagLayout customTags;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * preorder and preorderSoldOut are both required; this class sets the visibility of neither, so
   * callers decide which one is shown.
   */
  @NonNull
  public final Button preorder;

  @NonNull
  public final TextView preorderSoldOut;

  /**
   * Both price containers are required, so a layout that lacks either one fails bind with that id.
   */
  @NonNull
  public final LinearLayout pricesHorizontal;

  @NonNull
  public final LinearLayout pricesVertical;

  private MenuProductHeaderBinding(@NonNull View rootView, @NonNull TextView ampel,
      @NonNull ImageView co2Logo, @NonNull LinearLayout co2Row, @NonNull TextView co2Value,
      @NonNull TagLayout customTags, @NonNull TextView description, @NonNull TextView name,
      @NonNull Button preorder, @NonNull TextView preorderSoldOut,
      @NonNull LinearLayout pricesHorizontal, @NonNull LinearLayout pricesVertical) {
    this.rootView = rootView;
    this.ampel = ampel;
    this.co2Logo = co2Logo;
    this.co2Row = co2Row;
    this.co2Value = co2Value;
    this.customTags = customTags;
    this.description = description;
    this.name = name;
    this.preorder = preorder;
    this.preorderSoldOut = preorderSoldOut;
    this.pricesHorizontal = pricesHorizontal;
    this.pricesVertical = pricesVertical;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; the returned view is ignored and parent is bound
    // instead.
    inflater.inflate(R.layout.menu_product_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuProductHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ampel is checked first, so a layout missing both ampel and prices_vertical reports ampel.
      id = R.id.ampel;
      TextView ampel = ViewBindings.findChildViewById(rootView, id);
      if (ampel == null) {
        break missingId;
      }

      id = R.id.co2_logo;
      ImageView co2Logo = ViewBindings.findChildViewById(rootView, id);
      if (co2Logo == null) {
        break missingId;
      }

      id = R.id.co2_row;
      LinearLayout co2Row = ViewBindings.findChildViewById(rootView, id);
      if (co2Row == null) {
        break missingId;
      }

      id = R.id.co2_value;
      TextView co2Value = ViewBindings.findChildViewById(rootView, id);
      if (co2Value == null) {
        break missingId;
      }

      id = R.id.custom_tags;
      TagLayout customTags = ViewBindings.findChildViewById(rootView, id);
      if (customTags == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preorder;
      Button preorder = ViewBindings.findChildViewById(rootView, id);
      if (preorder == null) {
        break missingId;
      }

      id = R.id.preorder_sold_out;
      TextView preorderSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (preorderSoldOut == null) {
        break missingId;
      }

      id = R.id.prices_horizontal;
      LinearLayout pricesHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pricesHorizontal == null) {
        break missingId;
      }

      id = R.id.prices_vertical;
      LinearLayout pricesVertical = ViewBindings.findChildViewById(rootView, id);
      if (pricesVertical == null) {
        break missingId;
      }

      // No cast is applied to rootView, so unlike the LinearLayout-rooted bindings this bind
      // accepts a root of any view type.
      return new MenuProductHeaderBinding(rootView, ampel, co2Logo, co2Row, co2Value, customTags,
          description, name, preorder, preorderSoldOut, pricesHorizontal, pricesVertical);
    }
    // The name has the full form, e.g. "com.dranotro.android:id/co2_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
