/*
 * Gives typed access to a layout with a LinearLayout root that holds a BasketView, a TabLayout
 * indicator, a ViewPager and a Toolbar. bind requires all four and checks them in that order. When
 * several are missing, the message names the earliest one: if basket and pager are both absent, it
 * names basket. Only bind is offered, so the root is inflated elsewhere.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranotro.android.R;

import io.dranotro.menu.preorder.BasketView;

public final class MenuProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasketView basket;

  /**
   * The indicator and the pager are found separately; this class does not connect them.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind, which throws instead of leaving a field
   * null.
   */
  private MenuProductBinding(@NonNull LinearLayout rootView, @NonNull BasketView basket,
      @NonNull TabLayout indicator, @NonNull ViewPager pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.basket = basket;
    this.indicator = indicator;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.basket;
      BasketView basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException even though
      // every child lookup succeeded.
      return new MenuProductBinding((LinearLayout) rootView, basket, indicator, pager, toolbar);
    }
    // The message carries the full resource name, e.g. "com.dranotro.android:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
