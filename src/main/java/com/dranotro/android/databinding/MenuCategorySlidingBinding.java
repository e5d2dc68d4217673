/*
 * Gives typed access to four views of a layout whose root is a LinearLayout: a RatioImageView
 * backdrop, a BasketView, a content section and a Toolbar. bind looks up each one by id under the
 * given root, in the order backdrop, basket, content, toolbar. It returns an instance only when
 * all four are found, and otherwise throws with the resource name of the first one missing. There
 * is no inflate method, so callers pass a root that is already inflated.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.menu.preorder.BasketView;
import io.dranotro.widget.RatioImageView;

public final class MenuCategorySlidingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView backdrop;

  @NonNull
  public final BasketView basket;

  /**
   * Holds a nested binding for the content section rather than the raw view, so the section's own
   * children are reached through this object.
   */
  @NonNull
  public final MenuCategoryContentBinding content;

  @NonNull
  public final Toolbar toolbar;

  private MenuCategorySlidingBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView backdrop, @NonNull BasketView basket,
      @NonNull MenuCategoryContentBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backdrop = backdrop;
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
  public static MenuCategorySlidingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backdrop;
      RatioImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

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
      // The content view is bound here, before the toolbar lookup, so a failure inside the nested
      // bind is thrown even when the toolbar is also missing.
      MenuCategoryContentBinding binding_content = MenuCategoryContentBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type, even after
      // all four children were found.
      return new MenuCategorySlidingBinding((LinearLayout) rootView, backdrop, basket,
          binding_content, toolbar);
    }
    // The name has the full form, e.g. "com.dranotro.android:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
