/*
 * Wraps the form field layout, whose root is itself a TextInputLayout with no child views bound.
 * inflate creates the view and may add it to a parent, then passes it to bind, which checks for
 * null and casts it. getRoot returns that same TextInputLayout, and no one-argument inflate
 * exists.
 */
package io.dranotro.payment.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.dranotro.payment.form.R$layout;

/**
 * A view binding implementation which holds references to all views from the R.layout.form_field_adapter layout
 * using view binding
 */
public final class FormFieldAdapterBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  private FormFieldAdapterBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new TextInputLayout rather than the parent.
    View root = inflater.inflate(R$layout.form_field_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldAdapterBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a message naming the argument, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextInputLayout.
    return new FormFieldAdapterBinding((TextInputLayout) rootView);
  }
}
