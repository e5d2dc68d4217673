/*
 * Wraps a layout with a CoordinatorLayout root that holds two TextViews, code and message, and a
 * QrCodeView. inflate builds the view tree and hands the root to bind. bind finds the children in
 * the order code, message, qr_code and returns a binding holding all three, or throws for the
 * first one that is absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.QrCodeView;

public final class FragmentPreorderExternalIdQrCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView message;

  @NonNull
  public final QrCodeView qrCode;

  private FragmentPreorderExternalIdQrCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView code, @NonNull TextView message, @NonNull QrCodeView qrCode) {
    this.rootView = rootView;
    this.code = code;
    this.message = message;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreorderExternalIdQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, which
    // bind then casts; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_preorder_external_id_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreorderExternalIdQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the first missing view.
    // For example, if code exists but message does not, the exception names message and qr_code is
    // never searched.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.qr_code;
      QrCodeView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a CoordinatorLayout.
      return new FragmentPreorderExternalIdQrCodeBinding((CoordinatorLayout) rootView, code,
          message, qrCode);
    }
    // getResourceName gives the full package:id/entry name, so the message shows the layout entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
