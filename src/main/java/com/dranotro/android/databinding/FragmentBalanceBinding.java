/*
 * Binds a balance-editing layout under a LinearLayout root: a text input for an amount, two text
 * views for the current and new balance, a hint text and an update button. bind is the only
 * factory, so callers pass a root they have already inflated. It looks the children up in the
 * order amount, balance_current, balance_new, hint, update and throws at the first absent one. The
 * exception therefore names the earliest missing id in that order.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dranotro.android.R;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final TextView balanceCurrent;

  @NonNull
  public final TextView balanceNew;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button update;

  private FragmentBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText amount,
      @NonNull TextView balanceCurrent, @NonNull TextView balanceNew, @NonNull TextView hint,
      @NonNull Button update) {
    this.rootView = rootView;
    this.amount = amount;
    this.balanceCurrent = balanceCurrent;
    this.balanceNew = balanceNew;
    this.hint = hint;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.balance_current;
      TextView balanceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (balanceCurrent == null) {
        break missingId;
      }

      // Example: if amount and balance_current exist but this lookup fails, id already holds
      // R.id.balance_new. The message names balance_new, and hint and update are never searched.
      id = R.id.balance_new;
      TextView balanceNew = ViewBindings.findChildViewById(rootView, id);
      if (balanceNew == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new FragmentBalanceBinding((LinearLayout) rootView, amount, balanceCurrent, balanceNew,
          hint, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
