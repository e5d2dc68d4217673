/*
 * Keeps typed references to the views of the menu screen layout. Its root is a RelativeLayout
 * holding a toolbar and title, a week pager, preorder date and slot pickers with their containers,
 * a product recycler with its empty text, a loading bar, a menu container and a basket view. Two
 * children, empty and error, are wrapped in their own binding holders rather than kept as raw
 * views. inflate creates the layout detached and hands it to bind, which resolves the views in a
 * fixed order and throws naming the first id it cannot find.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.menu.preorder.BasketView;
import io.dranotro.menu.preorder.SlotSpinner;
import io.dranotro.widget.WeekPager;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BasketView basket;

  /**
   * Nested holder built by EmptyBinding.bind from the view with id empty, so that view's own
   * children are reached through it.
   */
  @NonNull
  public final EmptyBinding empty;

  /**
   * Likewise built by ErrorBinding.bind from the view with id error.
   */
  @NonNull
  public final ErrorBinding error;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TextView preorderDate;

  @NonNull
  public final LinearLayout preorderDateContainer;

  @NonNull
  public final SlotSpinner preorderSlot;

  @NonNull
  public final LinearLayout preorderSlotContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView recyclerEmpty;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WeekPager weekPager;

  private MenuBinding(@NonNull RelativeLayout rootView, @NonNull BasketView basket,
      @NonNull EmptyBinding empty, @NonNull ErrorBinding error, @NonNull ProgressBar loading,
      @NonNull LinearLayout menu, @NonNull TextView preorderDate,
      @NonNull LinearLayout preorderDateContainer, @NonNull SlotSpinner preorderSlot,
      @NonNull LinearLayout preorderSlotContainer, @NonNull RecyclerView recycler,
      @NonNull TextView recyclerEmpty, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull WeekPager weekPager) {
    this.rootView = rootView;
    this.basket = basket;
    this.empty = empty;
    this.error = error;
    this.loading = loading;
    this.menu = menu;
    this.preorderDate = preorderDate;
    this.preorderDateContainer = preorderDateContainer;
    this.preorderSlot = preorderSlot;
    this.preorderSlotContainer = preorderSlotContainer;
    this.recycler = recycler;
    this.recyclerEmpty = recyclerEmpty;
    this.title = title;
    this.toolbar = toolbar;
    this.weekPager = weekPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false leaves attaching to the branch below, with parent used only for layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. A break happens before id changes, so the exception names exactly
    // the view not found, e.g. loading if basket, empty and error resolved but loading did not.
    int id;
    missingId: {
      id = R.id.basket;
      BasketView basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.empty;
      // Found as a plain View because only its presence is checked here; the typed holder comes
      // from EmptyBinding.bind on the next step, before the later lookups run.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyBinding binding_empty = EmptyBinding.bind(empty);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ErrorBinding binding_error = ErrorBinding.bind(error);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.preorder_date;
      TextView preorderDate = ViewBindings.findChildViewById(rootView, id);
      if (preorderDate == null) {
        break missingId;
      }

      id = R.id.preorder_date_container;
      LinearLayout preorderDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (preorderDateContainer == null) {
        break missingId;
      }

      id = R.id.preorder_slot;
      // The result type comes from the declared local, since findChildViewById is generic. A view
      // with this id but of another class fails the assignment with ClassCastException, and the
      // same holds for BasketView and WeekPager.
      SlotSpinner preorderSlot = ViewBindings.findChildViewById(rootView, id);
      if (preorderSlot == null) {
        break missingId;
      }

      id = R.id.preorder_slot_container;
      LinearLayout preorderSlotContainer = ViewBindings.findChildViewById(rootView, id);
      if (preorderSlotContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_empty;
      TextView recyclerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.week_pager;
      WeekPager weekPager = ViewBindings.findChildViewById(rootView, id);
      if (weekPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new MenuBinding((RelativeLayout) rootView, basket, binding_empty, binding_error,
          loading, menu, preorderDate, preorderDateContainer, preorderSlot, preorderSlotContainer,
          recycler, recyclerEmpty, title, toolbar, weekPager);
    }
    // Maps the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
