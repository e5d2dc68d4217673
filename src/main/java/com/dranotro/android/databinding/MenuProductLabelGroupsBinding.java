/*
 * Binds a LinearLayout root holding a RecyclerView and a Toolbar. Only bind is offered, so callers
 * must already have inflated the layout themselves; bind resolves both children by ID and throws
 * if either is absent.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class MenuProductLabelGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private MenuProductLabelGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductLabelGroupsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler first, then toolbar; on a break, id still names the failed lookup, and
    // its resource name goes into the exception message.
    missingId: {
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

      // The root itself is cast, not searched, so it must be a LinearLayout.
      return new MenuProductLabelGroupsBinding((LinearLayout) rootView, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
