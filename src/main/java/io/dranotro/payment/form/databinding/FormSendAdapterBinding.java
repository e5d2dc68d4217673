/*
 * Wraps the send layout, whose only view is a Button serving as the root, so no child lookups are
 * needed. inflate builds the view, optionally adds it to a parent and hands it to bind; bind
 * rejects null and casts it. getRoot returns that Button.
 */
package io.dranotro.payment.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dranotro.payment.form.R$layout;

/**
 * A view binding implementation which holds references to all views from the R.layout.form_send_adapter layout
 * using view binding
 */
public final class FormSendAdapterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private FormSendAdapterBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the Button rather than the parent.
    View root = inflater.inflate(R$layout.form_send_adapter, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSendAdapterBinding bind(@NonNull View rootView) {
    // Null input is reported with the argument name instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Button.
    return new FormSendAdapterBinding((Button) rootView);
  }
}
