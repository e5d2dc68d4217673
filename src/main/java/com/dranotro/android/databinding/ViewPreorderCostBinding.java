/*
 * Binds a layout whose root is a table row holding two text views. inflate creates a standalone
 * row, optionally adds it to parent, and binds the row itself rather than the parent.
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

public final class ViewPreorderCostBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView rate;

  private ViewPreorderCostBinding(@NonNull TableRow rootView, @NonNull TextView amount,
      @NonNull TextView rate) {
    this.rootView = rootView;
    this.amount = amount;
    this.rate = rate;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreorderCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the row's layout
    // parameters without adding the row, so it is added at most once, just below.
    View root = inflater.inflate(R.layout.view_preorder_cost, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreorderCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The cast requires the root to be a TableRow; any other view type throws ClassCastException
      // even after both children were found.
      return new ViewPreorderCostBinding((TableRow) rootView, amount, rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
