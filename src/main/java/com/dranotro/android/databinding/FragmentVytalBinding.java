/*
 * Holds typed references for a layout rooted in a RelativeLayout. The layout contains an ImageView
 * named circles, a Button, a ProgressBar, a QrCodeView and a toolbar. inflate builds the tree and
 * calls bind. bind searches for circles, link_button, progress_bar, qr_code and toolbar in that
 * order. It builds the binding only when all five are present; otherwise it throws for the first
 * one that is absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.QrCodeView;

public final class FragmentVytalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circles;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QrCodeView qrCode;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVytalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circles,
      @NonNull Button linkButton, @NonNull ProgressBar progressBar, @NonNull QrCodeView qrCode,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.circles = circles;
    this.linkButton = linkButton;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVytalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's RelativeLayout root instead of the
    // parent, which is what bind expects to receive and cast.
    View root = inflater.inflate(R.layout.fragment_vytal, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because the root is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVytalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the lookup just attempted. If only progress_bar is missing,
    // circles and link_button are found, the break leaves id at R.id.progress_bar, and qr_code and
    // toolbar are never searched.
    missingId: {
      id = R.id.circles;
      ImageView circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.link_button;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qr_code;
      // The same ID name qr_code appears in the preorder QR code layout, but this search is
      // limited to views under the given root, so the two do not collide.
      QrCodeView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentVytalBinding((RelativeLayout) rootView, circles, linkButton, progressBar,
          qrCode, toolbar);
    }
    // The exception message carries the full resource name of the missing ID, taken from id after
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
