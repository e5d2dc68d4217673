/*
 * Binds a balance header: a LinearLayout root with a charge button, a current-balance text and a
 * withdraw button. There is no inflate method, so the caller must already hold a view with these
 * children and pass it to bind. bind resolves the three children by id in order and throws naming
 * the first one it cannot find.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class TransactionsHeaderBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button charge;

  @NonNull
  public final TextView currentBalanceValue;

  @NonNull
  public final Button withdraw;

  private TransactionsHeaderBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button charge,
      @NonNull TextView currentBalanceValue, @NonNull Button withdraw) {
    this.rootView = rootView;
    this.charge = charge;
    this.currentBalanceValue = currentBalanceValue;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsHeaderBalanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // charge, then current_balance_value, then withdraw are checked, so only the first absent
      // one appears in the exception.
      id = R.id.charge;
      Button charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.current_balance_value;
      TextView currentBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceValue == null) {
        break missingId;
      }

      id = R.id.withdraw;
      Button withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new TransactionsHeaderBalanceBinding((LinearLayout) rootView, charge,
          currentBalanceValue, withdraw);
    }
    // The failing int id is resolved to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
