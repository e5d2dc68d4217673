/*
 * Gives the offer screen typed access to twenty-three views inside a CoordinatorLayout, from the
 * toolbar and app bar to coupon, point, store and action widgets. inflate builds the offer layout
 * and hands the result to bind, which resolves every child id in a fixed order and creates the
 * binding through the private constructor. The fields are final, so callers read widgets through
 * them for the binding's lifetime instead of calling findViewById. A layout missing any of these
 * ids fails at bind time with a NullPointerException that names the resource, rather than later
 * when the widget is used.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.OfferCircleView;
import com.dranotro.android.utils.widgets.PointProgressLargeView;
import com.dranotro.android.utils.widgets.StoresPager;

import io.dranotro.widget.RatioImageView;

public final class OfferBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CoordinatorLayout, so this is the same
   * object the caller supplied.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button activation;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RatioImageView backdrop;

  @NonNull
  public final OfferCircleView circle;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final TextView couponAvailability;

  @NonNull
  public final ImageView couponValid;

  @NonNull
  public final TextView couponValidState;

  @NonNull
  public final TextView couponValidStateLabel;

  @NonNull
  public final LinearLayout couponValidity;

  @NonNull
  public final TableLayout couponValidityHours;

  @NonNull
  public final TextView description;

  @NonNull
  public final FloatingActionButton fabPaymentQr;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button noBasketRedemption;

  @NonNull
  public final PointProgressLargeView point;

  @NonNull
  public final Button pointPremiumPassPurchases;

  @NonNull
  public final Button products;

  @NonNull
  public final TextView remainingValue;

  @NonNull
  public final StoresPager stores;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDummy;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call at the end of bind.
   */
  private OfferBinding(@NonNull CoordinatorLayout rootView, @NonNull Button activation,
      @NonNull AppBarLayout appBarLayout, @NonNull RatioImageView backdrop,
      @NonNull OfferCircleView circle, @NonNull LinearLayout coupon,
      @NonNull TextView couponAvailability, @NonNull ImageView couponValid,
      @NonNull TextView couponValidState, @NonNull TextView couponValidStateLabel,
      @NonNull LinearLayout couponValidity, @NonNull TableLayout couponValidityHours,
      @NonNull TextView description, @NonNull FloatingActionButton fabPaymentQr,
      @NonNull TextView name, @NonNull Button noBasketRedemption, @NonNull PointProgressLargeView point,
      @NonNull Button pointPremiumPassPurchases, @NonNull Button products,
      @NonNull TextView remainingValue, @NonNull StoresPager stores, @NonNull Toolbar toolbar,
      @NonNull View toolbarDummy, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activation = activation;
    this.appBarLayout = appBarLayout;
    this.backdrop = backdrop;
    this.circle = circle;
    this.coupon = coupon;
    this.couponAvailability = couponAvailability;
    this.couponValid = couponValid;
    this.couponValidState = couponValidState;
    this.couponValidStateLabel = couponValidStateLabel;
    this.couponValidity = couponValidity;
    this.couponValidityHours = couponValidityHours;
    this.description = description;
    this.fabPaymentQr = fabPaymentQr;
    this.name = name;
    this.noBasketRedemption = noBasketRedemption;
    this.point = point;
    this.pointPremiumPassPurchases = pointPremiumPassPurchases;
    this.products = products;
    this.remainingValue = remainingValue;
    this.stores = stores;
    this.toolbar = toolbar;
    this.toolbarDummy = toolbarDummy;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a given parent supplies layout parameters without
   * receiving the view. The view is then added explicitly only when attachToParent is true. A null
   * parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static OfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind must cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and sets id before each lookup, so a failure names
   * exactly the missing view. Lookups run in the order below, and the first null breaks out of the
   * labeled block. Later ids are never checked, so a layout missing several views reports only the
   * first in this order.
   */
  @NonNull
  public static OfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activation;
      // findChildViewById infers its return type from the variable. A view with this id but
      // another class therefore fails with ClassCastException instead of returning null.
      Button activation = ViewBindings.findChildViewById(rootView, id);
      if (activation == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backdrop;
      RatioImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.circle;
      OfferCircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.coupon;
      LinearLayout coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_availability;
      TextView couponAvailability = ViewBindings.findChildViewById(rootView, id);
      if (couponAvailability == null) {
        break missingId;
      }

      id = R.id.coupon_valid;
      ImageView couponValid = ViewBindings.findChildViewById(rootView, id);
      if (couponValid == null) {
        break missingId;
      }

      id = R.id.coupon_valid_state;
      TextView couponValidState = ViewBindings.findChildViewById(rootView, id);
      if (couponValidState == null) {
        break missingId;
      }

      id = R.id.coupon_valid_state_label;
      TextView couponValidStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponValidStateLabel == null) {
        break missingId;
      }

      id = R.id.coupon_validity;
      LinearLayout couponValidity = ViewBindings.findChildViewById(rootView, id);
      if (couponValidity == null) {
        break missingId;
      }

      id = R.id.coupon_validity_hours;
      TableLayout couponValidityHours = ViewBindings.findChildViewById(rootView, id);
      if (couponValidityHours == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fab_payment_qr;
      FloatingActionButton fabPaymentQr = ViewBindings.findChildViewById(rootView, id);
      if (fabPaymentQr == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_basket_redemption;
      Button noBasketRedemption = ViewBindings.findChildViewById(rootView, id);
      if (noBasketRedemption == null) {
        break missingId;
      }

      id = R.id.point;
      PointProgressLargeView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_premium_pass_purchases;
      Button pointPremiumPassPurchases = ViewBindings.findChildViewById(rootView, id);
      if (pointPremiumPassPurchases == null) {
        break missingId;
      }

      id = R.id.products;
      Button products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.remaining_value;
      TextView remainingValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingValue == null) {
        break missingId;
      }

      id = R.id.stores;
      StoresPager stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_dummy;
      // toolbarDummy is typed as plain View, so a widget of any class carrying this id satisfies
      // the lookup.
      View toolbarDummy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDummy == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Every local is non-null by this point, which matches the @NonNull constructor contract.
      // The cast of rootView is the only check on the root itself and throws ClassCastException if
      // it is not a CoordinatorLayout.
      return new OfferBinding((CoordinatorLayout) rootView, activation, appBarLayout, backdrop,
          circle, coupon, couponAvailability, couponValid, couponValidState, couponValidStateLabel,
          couponValidity, couponValidityHours, description, fabPaymentQr, name, noBasketRedemption,
          point, pointPremiumPassPurchases, products, remainingValue, stores, toolbar, toolbarDummy,
          toolbarTitle);
    }
    // Reached only through a break. id holds the id that failed, and getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
