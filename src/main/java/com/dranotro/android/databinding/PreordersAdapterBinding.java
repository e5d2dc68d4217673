/*
 * Exposes the views of the preorders_adapter layout as typed fields on a LinearLayout root. The
 * single inflate overload creates the layout against an optional parent, attaches it only when
 * asked, and hands the new root to bind. bind resolves eight required children, including a
 * StoreTeaserView. It stops at the first one that is absent and reports that id by resource name
 * in a NullPointerException.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.widget.StoreTeaserView;

public final class PreordersAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canceled;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView price;

  @NonNull
  public final StoreTeaserView store;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView top;

  private PreordersAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView canceled,
      @NonNull TextView date, @NonNull TextView day, @NonNull TextView menu,
      @NonNull TextView price, @NonNull StoreTeaserView store, @NonNull TextView time,
      @NonNull TextView top) {
    this.rootView = rootView;
    this.canceled = canceled;
    this.date = date;
    this.day = day;
    this.menu = menu;
    this.price = price;
    this.store = store;
    this.time = time;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only while attachToParent is false, since attaching calls parent.addView;
   * the inflater itself never attaches because it is always given false.
   */
  @NonNull
  public static PreordersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preorders_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreordersAdapterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Only the first absent view is reported: if date and menu are both missing, the break happens
    // at date with id equal to R.id.date, and menu is never checked.
    missingId: {
      id = R.id.canceled;
      TextView canceled = ViewBindings.findChildViewById(rootView, id);
      if (canceled == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.store;
      // A view with the store id that is not a StoreTeaserView fails the assignment with
      // ClassCastException instead of taking the missing-view path.
      StoreTeaserView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new PreordersAdapterBinding((LinearLayout) rootView, canceled, date, day, menu, price,
          store, time, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
