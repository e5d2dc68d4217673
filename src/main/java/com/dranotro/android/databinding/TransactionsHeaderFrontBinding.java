package com.dranotro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Offers bind only, with no inflate: the caller passes an already inflated view whose root must be
 * a LinearLayout. No child views are bound.
 */
public final class TransactionsHeaderFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransactionsHeaderFrontBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsHeaderFrontBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement is that the root is a LinearLayout, else ClassCastException.
    return new TransactionsHeaderFrontBinding((LinearLayout) rootView);
  }
}
