/*
 * Binds the location screen, a LinearLayout with a toolbar, a checkable entry for the current
 * location and a list. inflate forwards the new root to bind, which requires current, list and
 * toolbar in that order and returns a binding only when all three are found.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class LocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView current;

  @NonNull
  public final ListView list;

  @NonNull
  public final Toolbar toolbar;

  private LocationBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView current,
      @NonNull ListView list, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.current = current;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers without a container pass null with attachToParent false; true with a null parent fails
   * in addView.
   */
  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationBinding bind(@NonNull View rootView) {
    int id;
    // Exits early on the first missing view with id holding its ID, for example R.id.list when
    // current is present but list is not.
    missingId: {
      id = R.id.current;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException on assignment rather than being reported as missing.
      CheckedTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new LocationBinding((LinearLayout) rootView, current, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
