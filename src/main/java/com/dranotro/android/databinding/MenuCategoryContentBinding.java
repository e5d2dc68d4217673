/*
 * Keeps typed references to the category content section: a LinearLayout root with an empty-state
 * container, its text, and a RecyclerView. It offers only bind, not inflate. Within this document
 * it is called by MenuCategoryBinding.bind on the view with id content, and it looks up empty,
 * empty_text and recycler in that order.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class MenuCategoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recycler;

  private MenuCategoryContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull TextView emptyText, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout, so binding another view type
      // throws ClassCastException.
      return new MenuCategoryContentBinding((LinearLayout) rootView, empty, emptyText, recycler);
    }
    // id still holds the failed lookup, so the message names, e.g., empty_text when empty was
    // found but empty_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
