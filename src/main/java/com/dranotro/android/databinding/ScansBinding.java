/*
 * Binds the scans layout: a toolbar, a list and three included sub-layouts, each wrapped in its
 * own binding. bind walks the IDs in a fixed order and turns each included view into a nested
 * binding as soon as it is found. The caller therefore reaches included content through fields
 * such as headerFront rather than through raw views.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ScansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapper built from the view found under the empty ID, not the view itself.
   */
  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final TransactionsHeaderBalanceBinding headerBalance;

  @NonNull
  public final TransactionsHeaderFrontBinding headerFront;

  @NonNull
  public final ListView list;

  @NonNull
  public final Toolbar toolbar;

  private ScansBinding(@NonNull LinearLayout rootView, @NonNull EmptyBinding empty,
      @NonNull TransactionsHeaderBalanceBinding headerBalance,
      @NonNull TransactionsHeaderFrontBinding headerFront, @NonNull ListView list,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.headerBalance = headerBalance;
    this.headerFront = headerFront;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.scans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      // Found as a plain View because the included layout's own binding decides the concrete type;
      // a missing include breaks out here, before its nested bind runs.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs right after each find, so it handles the include before list or
      // toolbar are even looked up.
      EmptyBinding binding_empty = EmptyBinding.bind(empty);

      id = R.id.header_balance;
      View headerBalance = ViewBindings.findChildViewById(rootView, id);
      if (headerBalance == null) {
        break missingId;
      }
      TransactionsHeaderBalanceBinding binding_headerBalance = TransactionsHeaderBalanceBinding.bind(headerBalance);

      id = R.id.header_front;
      View headerFront = ViewBindings.findChildViewById(rootView, id);
      if (headerFront == null) {
        break missingId;
      }
      TransactionsHeaderFrontBinding binding_headerFront = TransactionsHeaderFrontBinding.bind(headerFront);

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup and nested bind has completed.
      return new ScansBinding((LinearLayout) rootView, binding_empty, binding_headerBalance,
          binding_headerFront, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
