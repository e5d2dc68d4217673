/*
 * Binds the payment QR screen layout, a LinearLayout root with a Toolbar and a ComposeView that
 * hosts Compose content inside this view hierarchy. inflate creates the layout detached,
 * optionally adds it to parent, and then calls bind. bind resolves both children by id or throws a
 * NullPointerException naming the first one missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class PaymentQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView paymentQrCompose;

  @NonNull
  public final Toolbar toolbar;

  private PaymentQrBinding(@NonNull LinearLayout rootView, @NonNull ComposeView paymentQrCompose,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentQrCompose = paymentQrCompose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters without attaching. Attaching
    // then relies on addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentQrBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.payment_qr_compose;
      ComposeView paymentQrCompose = ViewBindings.findChildViewById(rootView, id);
      if (paymentQrCompose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both children were found at this point. The root must be a LinearLayout for this cast to
      // succeed.
      return new PaymentQrBinding((LinearLayout) rootView, paymentQrCompose, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
