/*
 * Binds the menu widget configuration layout: a LinearLayout root holding a ListView and a save
 * Button. Either inflate variant produces the layout root and hands it to bind. bind requires both
 * children and throws a NullPointerException naming the first missing ID.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class AppWidgetMenuConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button save;

  private AppWidgetMenuConfigureBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull Button save) {
    this.rootView = rootView;
    this.list = list;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetMenuConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflater does not resolve the root's layout_*
    // attributes against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetMenuConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.app_widget_menu_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetMenuConfigureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is looked up before save, so with both missing the error names list.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new AppWidgetMenuConfigureBinding((LinearLayout) rootView, list, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
