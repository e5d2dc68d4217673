/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, a toolbar, and a view with ID
 * empty. The empty view is wrapped in its own EmptyBinding instead of being kept as a raw view.
 * inflate builds the tree and delegates to bind, which looks up empty, recycler and toolbar in
 * that order and returns a binding only when all three are present.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class FragmentRecyclerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the empty view, so that view's children are reached through this
   * object.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRecyclerEmptyBinding(@NonNull LinearLayout rootView, @NonNull EmptyBinding empty,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent; bind needs that
    // root to search it and cast it.
    View root = inflater.inflate(R.layout.fragment_recycler_empty, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because the view is added by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.empty;
      // Found as a plain View and passed straight to EmptyBinding.bind, so the nested binding is
      // built before recycler and toolbar are searched.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyBinding binding_empty = EmptyBinding.bind(empty);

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

      return new FragmentRecyclerEmptyBinding((LinearLayout) rootView, binding_empty, recycler,
          toolbar);
    }
    // If recycler is absent, id still holds R.id.recycler after the break, so the message names
    // recycler even though empty was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
