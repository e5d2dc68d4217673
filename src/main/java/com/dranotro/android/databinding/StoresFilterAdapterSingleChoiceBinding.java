/*
 * Binds a single-choice filter row: a CheckedLinearLayout root with an icon and a checkable name
 * text, but no label view. inflate builds the row from its layout and passes it to bind. bind
 * looks up icon and then name, and throws naming the first one it cannot find.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.CheckedLinearLayout;

public final class StoresFilterAdapterSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckedTextView name;

  private StoresFilterAdapterSingleChoiceBinding(@NonNull CheckedLinearLayout rootView,
      @NonNull ImageView icon, @NonNull CheckedTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public CheckedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresFilterAdapterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true. That
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.stores_filter_adapter_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresFilterAdapterSingleChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CheckedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a CheckedLinearLayout and throws ClassCastException
      // otherwise, even when both children exist.
      return new StoresFilterAdapterSingleChoiceBinding((CheckedLinearLayout) rootView, icon, name);
    }
    // The id of the failed lookup becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
