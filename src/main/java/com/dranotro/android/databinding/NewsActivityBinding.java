/*
 * Binds a LinearLayout holding date, title and message TextViews, an ImageView icon, a
 * RatioImageView, a ContentReferenceView and a StoreTeaserView. inflate comes in two forms: a
 * one-argument form that passes no parent, and a three-argument form; both build the layout and
 * forward its root to bind. bind looks up seven children by ID in a fixed order, then returns one
 * binding with all of them or throws naming the first absent ID.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.widget.ContentReferenceView;
import io.dranotro.widget.RatioImageView;
import io.dranotro.widget.StoreTeaserView;

public final class NewsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ContentReferenceView reference;

  @NonNull
  public final StoreTeaserView stores;

  @NonNull
  public final TextView title;

  private NewsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull RatioImageView image, @NonNull TextView message,
      @NonNull ContentReferenceView reference, @NonNull StoreTeaserView stores,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.image = image;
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
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, and only then is parent dereferenced.
    View root = inflater.inflate(R.layout.news_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go date, icon, image, message, reference, stores, title; each sets id first, so a
    // break leaves id on the view that was not found.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      RatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reference;
      // ContentReferenceView and StoreTeaserView, like RatioImageView, go through the same generic
      // lookup, whose result type is set by the variable it is assigned to.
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

      return new NewsActivityBinding((LinearLayout) rootView, date, icon, image, message, reference,
          stores, title);
    }
    // For example, if stores is absent, the five earlier lookups succeed, title is never searched,
    // and the message names R.id.stores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
