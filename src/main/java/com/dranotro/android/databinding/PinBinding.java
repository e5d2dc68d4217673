/*
 * Holds the views of the PIN screen layout, a RelativeLayout root with two TextViews, a
 * PinInputView and a Toolbar. The one-argument inflate delegates to the three-argument form with
 * no parent. That form inflates the layout and passes its root to bind. bind looks up the four
 * children in declaration order and builds the object only when all are present; otherwise it
 * names the first missing id in a NullPointerException.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.PinInputView;

public final class PinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fingerprint;

  @NonNull
  public final TextView hint;

  @NonNull
  public final PinInputView input;

  @NonNull
  public final Toolbar toolbar;

  private PinBinding(@NonNull RelativeLayout rootView, @NonNull TextView fingerprint,
      @NonNull TextView hint, @NonNull PinInputView input, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fingerprint = fingerprint;
    this.hint = hint;
    this.input = input;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is outside any hierarchy until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // For instance, if the layout lacks the input view, fingerprint and hint are found, id is set
    // to R.id.input, and the lookup returns null. Control then jumps past the return to the
    // exception below.
    missingId: {
      id = R.id.fingerprint;
      TextView fingerprint = ViewBindings.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.input;
      PinInputView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PinBinding((RelativeLayout) rootView, fingerprint, hint, input, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
