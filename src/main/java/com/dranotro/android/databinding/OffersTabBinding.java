/*
 * Binds the offers tab layout, whose views are merged straight into a caller-supplied parent
 * instead of sitting under a root of their own. inflate adds the layout's children to parent and
 * then binds against parent, so getRoot returns that parent. bind requires an empty-state view, a
 * loading LinearLayout and a RecyclerView, and fails on the first one that is absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class OffersTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView recycler;

  private OffersTabBinding(@NonNull View rootView, @NonNull EmptyBinding empty,
      @NonNull LinearLayout loading, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.empty = empty;
    this.loading = loading;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before any inflation, with a NullPointerException named
    // after the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind searches parent
    // itself.
    inflater.inflate(R.layout.offers_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static OffersTabBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The found view is handed to EmptyBinding.bind, and the resulting binding is stored instead
      // of the raw view.
      EmptyBinding binding_empty = EmptyBinding.bind(empty);

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new OffersTabBinding(rootView, binding_empty, loading, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
