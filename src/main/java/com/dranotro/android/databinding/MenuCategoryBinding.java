/*
 * Keeps typed references to the category screen of the menu_category layout: a LinearLayout with a
 * toolbar, a basket view and a content section. inflate builds it detached and passes it to bind.
 * bind resolves basket, then content, then toolbar, and wraps content in
 * MenuCategoryContentBinding so that its empty, empty_text and recycler views are reached through
 * that holder.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.menu.preorder.BasketView;

public final class MenuCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasketView basket;

  /**
   * Not a view but the nested holder; content.getRoot() returns the LinearLayout found under id
   * content.
   */
  @NonNull
  public final MenuCategoryContentBinding content;

  @NonNull
  public final Toolbar toolbar;

  private MenuCategoryBinding(@NonNull LinearLayout rootView, @NonNull BasketView basket,
      @NonNull MenuCategoryContentBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.basket = basket;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basket;
      BasketView basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind searches inside content and throws its own missing-view exception, naming
      // empty, empty_text or recycler, before toolbar is looked up here.
      MenuCategoryContentBinding binding_content = MenuCategoryContentBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new MenuCategoryBinding((LinearLayout) rootView, basket, binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
