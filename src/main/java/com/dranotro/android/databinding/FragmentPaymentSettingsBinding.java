/*
 * Holds typed references to the payment settings layout: its LinearLayout root, a LinearLayout
 * with ID payment_provider, and a toolbar. inflate builds the view tree and passes the new root to
 * bind. bind looks up both children and returns a binding only when both are found; otherwise it
 * throws. Every field is final and is set once in the private constructor.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class FragmentPaymentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentProvider;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPaymentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentProvider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentProvider = paymentProvider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_payment_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the root is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.payment_provider;
      LinearLayout paymentProvider = ViewBindings.findChildViewById(rootView, id);
      if (paymentProvider == null) {
        // A break leaves id on the ID just searched, so if payment_provider is missing the message
        // names it and the toolbar is never looked up.
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentPaymentSettingsBinding((LinearLayout) rootView, paymentProvider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
