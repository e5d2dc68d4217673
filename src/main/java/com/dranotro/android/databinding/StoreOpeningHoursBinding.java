/*
 * Binds the store_opening_hours layout: a LinearLayout root with two TextViews and a TableLayout
 * beneath it. inflate creates the view tree, adds it to parent only if asked, then calls bind.
 * bind looks up name, table and text in that order and throws a NullPointerException naming the
 * first id it does not find.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class StoreOpeningHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView text;

  private StoreOpeningHoursBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TableLayout table, @NonNull TextView text) {
    this.rootView = rootView;
    this.name = name;
    this.table = table;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is passed only so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.store_opening_hours, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOpeningHoursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only descendants of rootView are searched, so the root's own id is never matched; a child
      // with id name that is not a TextView causes ClassCastException.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new StoreOpeningHoursBinding((LinearLayout) rootView, name, table, text);
    }
    // With name and text both missing, the message names name, because that lookup runs first and
    // sets id before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
