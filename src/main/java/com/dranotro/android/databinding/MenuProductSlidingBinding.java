/*
 * Binds a CoordinatorLayout screen made of an app bar, a toolbar, a media pager, a tab indicator,
 * a view pager and a basket view. inflate builds the layout and forwards the root to bind, which
 * resolves all six children by ID in a fixed order. Either every child is found and returned as a
 * final field of one binding, or the first absent one ends the search with an exception.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dranotro.android.R;

import io.dranotro.menu.preorder.BasketView;
import io.dranotro.widget.MediaPager;

public final class MenuProductSlidingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BasketView basket;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final MediaPager mediaPager;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  private MenuProductSlidingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BasketView basket,
      @NonNull TabLayout indicator, @NonNull MediaPager mediaPager, @NonNull ViewPager pager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.basket = basket;
    this.indicator = indicator;
    this.mediaPager = mediaPager;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_product_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProductSlidingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run app_bar_layout, basket, indicator, media_pager, pager, toolbar; id is
    // reassigned before each one, so a break leaves it on the failed ID and later IDs are never
    // searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.basket;
      // findChildViewById is generic, so the declared type of the receiving variable drives the
      // cast of whatever view carries this ID, custom widgets included.
      BasketView basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.media_pager;
      MediaPager mediaPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaPager == null) {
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

      // All six children are known to be non-null here, matching the @NonNull contract of the
      // fields.
      return new MenuProductSlidingBinding((CoordinatorLayout) rootView, appBarLayout, basket,
          indicator, mediaPager, pager, toolbar);
    }
    // For example, a layout lacking the media pager fails after three successful lookups, and the
    // message carries the resource name of R.id.media_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
