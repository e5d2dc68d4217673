/*
 * Binds a FrameLayout item that holds a MediaView and a name text view. Unlike the bindings that
 * fill a parent, inflate here creates a separate root, adds it to parent only on request and then
 * binds against that new root.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.widget.MediaView;

public final class ViewHomeSliderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView name;

  private ViewHomeSliderItemBinding(@NonNull FrameLayout rootView, @NonNull MediaView media,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.media = media;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it; false keeps the root
    // detached until the explicit addView below, and parent may be null when not attaching.
    View root = inflater.inflate(R.layout.view_home_slider_item, parent, false);
    // With attachToParent true a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSliderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other type fails with ClassCastException, and
      // only after both children were found.
      return new ViewHomeSliderItemBinding((FrameLayout) rootView, media, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
