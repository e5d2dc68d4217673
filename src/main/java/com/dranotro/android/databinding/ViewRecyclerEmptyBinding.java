/*
 * Wraps a layout holding an empty-state view and a RecyclerView, exposing both as typed fields.
 * Callers either inflate the layout through the binding or bind a view that is already inflated.
 * Both ways end in bind, which looks each ID up under the root and fails fast if one is missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewRecyclerEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyBinding empty;

  @NonNull
  public final RecyclerView recycler;

  private ViewRecyclerEmptyBinding(@NonNull RelativeLayout rootView, @NonNull EmptyBinding empty,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.empty = empty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID,
    // which the error message below turns into a resource name.
    missingId: {
      id = R.id.empty;
      EmptyBinding empty;
      View empty_;
      empty_ = ViewBindings.findChildViewById(rootView, id);
      if (empty_ == null) {
        break missingId;
      }
      // The child found for the empty ID is wrapped in its own nested binding rather than kept as
      // a plain View.
      empty = EmptyBinding.bind(empty_);

      id = R.id.recycler;
      RecyclerView recycler;
      recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewRecyclerEmptyBinding((RelativeLayout) rootView, empty, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
