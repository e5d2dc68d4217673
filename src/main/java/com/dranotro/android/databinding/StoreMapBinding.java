/*
 * Binds the store_map layout, whose LinearLayout root holds a MapView and a Toolbar. inflate
 * builds the layout, attaches it to parent only on request, and passes the new root to bind. bind
 * finds both children by id and fails with a NullPointerException naming the first one that is
 * absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.dranotro.android.R;

public final class StoreMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView storeMap;

  @NonNull
  public final Toolbar toolbar;

  private StoreMapBinding(@NonNull LinearLayout rootView, @NonNull MapView storeMap,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.storeMap = storeMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // while the decision to attach is left to the flag below.
    View root = inflater.inflate(R.layout.store_map, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.store_map;
      MapView storeMap = ViewBindings.findChildViewById(rootView, id);
      if (storeMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the host must also forward lifecycle
      // calls to storeMap, since this class does not.
      return new StoreMapBinding((LinearLayout) rootView, storeMap, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
