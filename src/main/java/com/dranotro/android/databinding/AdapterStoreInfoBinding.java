/*
 * Binds the store info adapter layout: a FrameLayout root holding a MediaView named media and the
 * message and title TextViews. inflate creates the layout unattached and adds it to parent only on
 * request. bind then finds the three children in order and throws a NullPointerException naming
 * the first one missing.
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

public final class AdapterStoreInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AdapterStoreInfoBinding(@NonNull FrameLayout rootView, @NonNull MediaView media,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.media = media;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind gets the layout root rather than parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path reports exactly the view that was not found; if
    // all three exist, the block returns before reaching it.
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Same three IDs as AdapterMenuInfoBinding, but the root must be a FrameLayout for this cast
      // to succeed.
      return new AdapterStoreInfoBinding((FrameLayout) rootView, media, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
