/*
 * Binds a content layout whose LinearLayout root holds a media pager, title and message texts, a
 * content reference view and a store teaser view, each typed to its own widget class. bind finds
 * them by id in the order media, message, reference, stores, title and fails on the first absent
 * one. A view that is found but has a class other than the field's type fails with
 * ClassCastException at its assignment instead.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.widget.ContentReferenceView;
import io.dranotro.widget.MediaPager;
import io.dranotro.widget.StoreTeaserView;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediaPager media;

  @NonNull
  public final TextView message;

  @NonNull
  public final ContentReferenceView reference;

  @NonNull
  public final StoreTeaserView stores;

  @NonNull
  public final TextView title;

  private FragmentContentBinding(@NonNull LinearLayout rootView, @NonNull MediaPager media,
      @NonNull TextView message, @NonNull ContentReferenceView reference,
      @NonNull StoreTeaserView stores, @NonNull TextView title) {
    this.rootView = rootView;
    this.media = media;
    this.message = message;
    this.reference = reference;
    this.stores = stores;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.media;
      MediaPager media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reference;
      ContentReferenceView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.stores;
      StoreTeaserView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new FragmentContentBinding((LinearLayout) rootView, media, message, reference, stores,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
