/*
 * Gives typed references to the stores screen: a RelativeLayout root holding a toolbar, a map with
 * a shadow view, a RecyclerView, a floating action button and a nested empty-state binding.
 * inflate builds the tree from the stores layout and passes it to bind. bind resolves each child
 * by id once, so later code reads fields instead of repeating lookups. If a layout edit drops or
 * renames a required view, bind fails as soon as the binding is built and names the first missing
 * id.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dranotro.android.R;

public final class StoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, since both are set from the view passed to
   * bind.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Nested binding built by EmptyBinding.bind from the child view whose id is empty, rather than a
   * plain view reference.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final FloatingActionButton fabQnipser;

  @NonNull
  public final MapView map;

  @NonNull
  public final View mapShadow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private StoresBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull EmptyBinding empty, @NonNull FloatingActionButton fabQnipser,
      @NonNull MapView map, @NonNull View mapShadow, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.empty = empty;
    this.fabQnipser = fabQnipser;
    this.map = map;
    this.mapShadow = mapShadow;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it still gets the parent's layout params. parent.addView
    // then runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.empty;
      EmptyBinding empty;
      // Only the top view of the nested layout is found here. EmptyBinding.bind then wraps that
      // child as its own binding object.
      View empty_child = ViewBindings.findChildViewById(rootView, id);
      if (empty_child != null) {
        empty = EmptyBinding.bind(empty_child);
      } else {
        break missingId;
      }

      id = R.id.fab_qnipser;
      FloatingActionButton fabQnipser = ViewBindings.findChildViewById(rootView, id);
      if (fabQnipser == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_shadow;
      View mapShadow = ViewBindings.findChildViewById(rootView, id);
      if (mapShadow == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Lookups run in the order written, so if both
      // map and recycler are absent, the block stops at map and only map is named.
      return new StoresBinding((RelativeLayout) rootView, container, empty, fabQnipser, map,
          mapShadow, recycler, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
