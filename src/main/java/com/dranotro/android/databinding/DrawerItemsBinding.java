/*
 * Binds a drawer layout whose LinearLayout root holds fifteen DrawerItemView children, and gives
 * callers one typed final field per child so they need no repeated id lookups. The static bind
 * method looks each child up by resource id in a fixed order. It stops at the first one that is
 * absent and throws, naming that id's resource. Only when all fifteen are found does it call the
 * private constructor. The root is exposed both through getRoot() and through the public
 * drawerItems field, and both hold the same object.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.DrawerItemView;

public final class DrawerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerItemView drawerItemChat;

  @NonNull
  public final DrawerItemView drawerItemCustom;

  @NonNull
  public final DrawerItemView drawerItemCustomAlt;

  @NonNull
  public final DrawerItemView drawerItemMarketplace;

  @NonNull
  public final DrawerItemView drawerItemMenu;

  @NonNull
  public final DrawerItemView drawerItemNews;

  @NonNull
  public final DrawerItemView drawerItemOfferShortlink;

  @NonNull
  public final DrawerItemView drawerItemOffers;

  @NonNull
  public final DrawerItemView drawerItemPaymentQr;

  @NonNull
  public final DrawerItemView drawerItemProfile;

  @NonNull
  public final DrawerItemView drawerItemRecipeBook;

  @NonNull
  public final DrawerItemView drawerItemScanner;

  @NonNull
  public final DrawerItemView drawerItemStart;

  @NonNull
  public final DrawerItemView drawerItemStores;

  @NonNull
  public final DrawerItemView drawerItemTransactions;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments, so this field
   * and getRoot() always return one instance.
   */
  @NonNull
  public final LinearLayout drawerItems;

  /**
   * Private, so instances come only from bind after every child has been found; each argument is
   * stored exactly as given.
   */
  private DrawerItemsBinding(@NonNull LinearLayout rootView, @NonNull DrawerItemView drawerItemChat,
      @NonNull DrawerItemView drawerItemCustom, @NonNull DrawerItemView drawerItemCustomAlt,
      @NonNull DrawerItemView drawerItemMarketplace, @NonNull DrawerItemView drawerItemMenu,
      @NonNull DrawerItemView drawerItemNews, @NonNull DrawerItemView drawerItemOfferShortlink,
      @NonNull DrawerItemView drawerItemOffers, @NonNull DrawerItemView drawerItemPaymentQr,
      @NonNull DrawerItemView drawerItemProfile, @NonNull DrawerItemView drawerItemRecipeBook,
      @NonNull DrawerItemView drawerItemScanner, @NonNull DrawerItemView drawerItemStart,
      @NonNull DrawerItemView drawerItemStores, @NonNull DrawerItemView drawerItemTransactions,
      @NonNull LinearLayout drawerItems) {
    this.rootView = rootView;
    this.drawerItemChat = drawerItemChat;
    this.drawerItemCustom = drawerItemCustom;
    this.drawerItemCustomAlt = drawerItemCustomAlt;
    this.drawerItemMarketplace = drawerItemMarketplace;
    this.drawerItemMenu = drawerItemMenu;
    this.drawerItemNews = drawerItemNews;
    this.drawerItemOfferShortlink = drawerItemOfferShortlink;
    this.drawerItemOffers = drawerItemOffers;
    this.drawerItemPaymentQr = drawerItemPaymentQr;
    this.drawerItemProfile = drawerItemProfile;
    this.drawerItemRecipeBook = drawerItemRecipeBook;
    this.drawerItemScanner = drawerItemScanner;
    this.drawerItemStart = drawerItemStart;
    this.drawerItemStores = drawerItemStores;
    this.drawerItemTransactions = drawerItemTransactions;
    this.drawerItems = drawerItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers pass a root they have already inflated, since bind is the only factory here. Example:
   * if drawer_item_chat through drawer_item_news are present but drawer_item_offer_shortlink is
   * not, the break leaves id set to R.id.drawer_item_offer_shortlink. The exception message then
   * ends in id/drawer_item_offer_shortlink, and the later items are never looked up.
   */
  @NonNull
  public static DrawerItemsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared throw while id still
    // holds the id that failed. A successful pass returns from inside the block, so the throw
    // below is reached only through a break.
    missingId: {
      id = R.id.drawer_item_chat;
      DrawerItemView drawerItemChat = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemChat == null) {
        break missingId;
      }

      id = R.id.drawer_item_custom;
      DrawerItemView drawerItemCustom = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemCustom == null) {
        break missingId;
      }

      id = R.id.drawer_item_custom_alt;
      DrawerItemView drawerItemCustomAlt = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemCustomAlt == null) {
        break missingId;
      }

      id = R.id.drawer_item_marketplace;
      DrawerItemView drawerItemMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemMarketplace == null) {
        break missingId;
      }

      id = R.id.drawer_item_menu;
      DrawerItemView drawerItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemMenu == null) {
        break missingId;
      }

      id = R.id.drawer_item_news;
      DrawerItemView drawerItemNews = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemNews == null) {
        break missingId;
      }

      id = R.id.drawer_item_offer_shortlink;
      DrawerItemView drawerItemOfferShortlink = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemOfferShortlink == null) {
        break missingId;
      }

      id = R.id.drawer_item_offers;
      DrawerItemView drawerItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemOffers == null) {
        break missingId;
      }

      id = R.id.drawer_item_payment_qr;
      DrawerItemView drawerItemPaymentQr = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemPaymentQr == null) {
        break missingId;
      }

      id = R.id.drawer_item_profile;
      DrawerItemView drawerItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemProfile == null) {
        break missingId;
      }

      id = R.id.drawer_item_recipe_book;
      DrawerItemView drawerItemRecipeBook = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemRecipeBook == null) {
        break missingId;
      }

      id = R.id.drawer_item_scanner;
      DrawerItemView drawerItemScanner = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemScanner == null) {
        break missingId;
      }

      id = R.id.drawer_item_start;
      DrawerItemView drawerItemStart = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemStart == null) {
        break missingId;
      }

      id = R.id.drawer_item_stores;
      DrawerItemView drawerItemStores = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemStores == null) {
        break missingId;
      }

      id = R.id.drawer_item_transactions;
      DrawerItemView drawerItemTransactions = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemTransactions == null) {
        break missingId;
      }

      // The cast runs after every lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException only when all children exist, and a missing child is reported first.
      LinearLayout drawerItems = (LinearLayout) rootView;

      return new DrawerItemsBinding((LinearLayout) rootView, drawerItemChat, drawerItemCustom,
          drawerItemCustomAlt, drawerItemMarketplace, drawerItemMenu, drawerItemNews,
          drawerItemOfferShortlink, drawerItemOffers, drawerItemPaymentQr, drawerItemProfile,
          drawerItemRecipeBook, drawerItemScanner, drawerItemStart, drawerItemStores,
          drawerItemTransactions, drawerItems);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // missing id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
