/*
 * Binds a rating bar and a text view found under one root view into a holder of final references,
 * either by looking them up in an existing hierarchy with bind or by first inflating the layout
 * into a parent with inflate. The holder keeps no other state.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class VerboseRatingBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView text;

  private VerboseRatingBarBinding(@NonNull View rootView, @NonNull RatingBar rating,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.rating = rating;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerboseRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then searches
    // parent itself, so getRoot returns the parent and not a view of this layout.
    inflater.inflate(R.layout.verbose_rating_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static VerboseRatingBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new VerboseRatingBarBinding(rootView, rating, text);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:type/entry name, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
