/*
 * Inflates the privatra layout and binds a FrameLayout, a toolbar and the root LinearLayout, which
 * also serves as the preferences field. Both inflate overloads pass the new root to bind. bind
 * looks up the two child views by id and throws a NullPointerException naming the first one
 * missing, so a binding only exists when both were found. getRoot returns the same LinearLayout
 * that preferences holds.
 */
package io.dranotro.payment.privatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dranotro.payment.privatra.R$id;
import io.dranotro.payment.privatra.R$layout;

/**
 * A view binding implementation which holds references to all views from the R.layout.activity_privatra_ui layout
 * using view binding
 */
public final class ActivityPrivatraUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout privatra;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout preferences;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivatraUiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout privatra,
      @NonNull LinearLayout preferences, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.privatra = privatra;
    this.preferences = preferences;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivatraUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivatraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root, not the parent.
    View root = inflater.inflate(R$layout.activity_privatra_ui, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivatraUiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R$id.privatra;
      FrameLayout privatra = ViewBindings.findChildViewById(rootView, id);
      if (privatra == null) {
        break missingId;
      }

      // No lookup is made for preferences: the root is cast instead, so a non-LinearLayout root
      // throws ClassCastException here, before the toolbar is checked.
      LinearLayout preferences = (LinearLayout) rootView;

      id = R$id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and preferences point to the same LinearLayout.
      return new ActivityPrivatraUiBinding((LinearLayout) rootView, privatra, preferences,
          toolbar);
    }
    // For example, if privatra is found but toolbar is not, id holds R$id.toolbar and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
