/*
 * Binds one row of the nutrition table: a TableRow root with four text views for the name,
 * per-100, per-portion and percent values. inflate builds a fresh row, adds it to a parent if
 * asked, and binds against that row. One call per row gives each row its own binding, and getRoot
 * returns that TableRow.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewNutritionFactsRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView per100;

  @NonNull
  public final TextView perPortion;

  @NonNull
  public final TextView percent;

  private ViewNutritionFactsRowBinding(@NonNull TableRow rootView, @NonNull TextView name,
      @NonNull TextView per100, @NonNull TextView perPortion, @NonNull TextView percent) {
    this.rootView = rootView;
    this.name = name;
    this.per100 = per100;
    this.perPortion = perPortion;
    this.percent = percent;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNutritionFactsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout parameters suited to parent without attaching
    // it; parent may be null only when attachToParent is false, otherwise addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_nutrition_facts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNutritionFactsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Lookups are limited to this row's root, so rows that use the same ids do not see each
      // other's views.
      id = R.id.per_100;
      TextView per100 = ViewBindings.findChildViewById(rootView, id);
      if (per100 == null) {
        break missingId;
      }

      id = R.id.per_portion;
      TextView perPortion = ViewBindings.findChildViewById(rootView, id);
      if (perPortion == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // The cast requires a TableRow root; another view type raises ClassCastException, and only
      // after all four children were found.
      return new ViewNutritionFactsRowBinding((TableRow) rootView, name, per100, perPortion,
          percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
