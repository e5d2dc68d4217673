/*
 * Binds a multiple-choice filter row: a CheckedLinearLayout root holding an icon, a label text and
 * a checkable name text. inflate creates the row from its layout and hands it to bind. bind
 * resolves the three children by id in order and throws with the resource name of the first one it
 * cannot find.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.CheckedLinearLayout;

public final class StoresFilterAdapterMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final CheckedTextView name;

  private StoresFilterAdapterMultiChoiceBinding(@NonNull CheckedLinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull CheckedTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public CheckedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresFilterAdapterMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params while the caller decides when
    // the row is added. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.stores_filter_adapter_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresFilterAdapterMultiChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // icon, label and name are checked in this order, so when several are missing only the first
    // is named.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      CheckedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a CheckedLinearLayout. Any other root type makes this cast throw
      // ClassCastException even after all three children were found.
      return new StoresFilterAdapterMultiChoiceBinding((CheckedLinearLayout) rootView, icon, label,
          name);
    }
    // The int id is resolved to its full resource name so the exception text identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
