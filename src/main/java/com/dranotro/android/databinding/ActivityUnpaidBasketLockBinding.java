/*
 * Wraps the unpaid basket lock layout, a single FrameLayout whose root doubles as the fragment
 * field, with no child lookups. inflate creates the layout, and bind checks only that a root was
 * given and that it is a FrameLayout.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

public final class ActivityUnpaidBasketLockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private ActivityUnpaidBasketLockBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnpaidBasketLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnpaidBasketLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unpaid_basket_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnpaidBasketLockBinding bind(@NonNull View rootView) {
    // The cast below accepts null without error, so this check is what stops a null root from
    // producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragment and getRoot() refer to the same FrameLayout.
    FrameLayout fragment = (FrameLayout) rootView;

    return new ActivityUnpaidBasketLockBinding((FrameLayout) rootView, fragment);
  }
}
