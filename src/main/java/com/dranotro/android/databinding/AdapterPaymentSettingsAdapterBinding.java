/*
 * Wraps the payment settings adapter layout, a single TextView root with no child views, so bind
 * only checks for null and casts.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

public final class AdapterPaymentSettingsAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterPaymentSettingsAdapterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentSettingsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the TextView itself is returned; parent, if given, supplies
    // layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.adapter_payment_settings_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentSettingsAdapterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new AdapterPaymentSettingsAdapterBinding((TextView) rootView);
  }
}
