/*
 * Wraps the store layout, whose root is a CoordinatorLayout holding an app bar, a backdrop image,
 * a tab indicator, a view pager and a toolbar with a title view. inflate builds the layout
 * detached and optionally attaches it to a parent. bind looks up the six views by ID under the
 * root and rejects a root that is not a CoordinatorLayout. The binding only stores references;
 * nothing here connects the indicator to the pager.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import io.dranotro.widget.RatioImageView;

public final class StoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as RatioImageView, so the view under the backdrop ID must be that class or a subclass;
   * the assignment from findChildViewById's generic result performs the cast.
   */
  @NonNull
  public final RatioImageView backdrop;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private StoreBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RatioImageView backdrop, @NonNull TabLayout indicator, @NonNull ViewPager pager,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backdrop = backdrop;
    this.indicator = indicator;
    this.pager = pager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // At this point parent only supplies layout params; attachment happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked from app_bar_layout down to toolbar_title; for instance, a layout lacking
      // both pager and toolbar_title throws an error naming pager.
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The CoordinatorLayout cast on the root happens last, after all six children have been
      // found.
      return new StoreBinding((CoordinatorLayout) rootView, appBarLayout, backdrop, indicator,
          pager, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
