/*
 * Binds a status layout with two linear layouts and three text views placed inside a
 * caller-supplied parent. inflate attaches the layout's views to parent and then binds parent, so
 * the returned binding's root is that parent. bind checks the five ids in order and throws with
 * the first missing id's resource name. The states container is only referenced here; nothing in
 * this class adds views to it.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewPreorderStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * container and states are both linear layouts but are separate ids, so each must be present on
   * its own.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView externalId;

  @NonNull
  public final TextView externalIdLabel;

  @NonNull
  public final TextView headerState;

  @NonNull
  public final LinearLayout states;

  private ViewPreorderStatusBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull TextView externalId, @NonNull TextView externalIdLabel,
      @NonNull TextView headerState, @NonNull LinearLayout states) {
    this.rootView = rootView;
    this.container = container;
    this.externalId = externalId;
    this.externalIdLabel = externalIdLabel;
    this.headerState = headerState;
    this.states = states;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreorderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, since @NonNull does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside the inflater because parent is passed without an attach flag, which
    // is why the next step binds parent.
    inflater.inflate(R.layout.view_preorder_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPreorderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container id is also used by the details layout; within one bind call only the first
      // match under rootView is taken.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.external_id;
      TextView externalId = ViewBindings.findChildViewById(rootView, id);
      if (externalId == null) {
        break missingId;
      }

      // The external id label and value are separate required text views; a layout with the value
      // but not the label fails here.
      id = R.id.external_id_label;
      TextView externalIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (externalIdLabel == null) {
        break missingId;
      }

      id = R.id.header_state;
      TextView headerState = ViewBindings.findChildViewById(rootView, id);
      if (headerState == null) {
        break missingId;
      }

      id = R.id.states;
      LinearLayout states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

      // Every reference passed in was confirmed non-null by the checks above.
      return new ViewPreorderStatusBinding(rootView, container, externalId, externalIdLabel,
          headerState, states);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching layout mismatches must catch
    // that rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
