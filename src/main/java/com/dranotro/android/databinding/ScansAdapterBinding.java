/*
 * Holds references to the views of the scans_adapter layout: two text fields, a hints container
 * with three hint labels, a new-item marker, a timestamp and two image views. Only bind is
 * offered, so the caller inflates the layout itself and passes in its root. bind then resolves all
 * ten children by ID, one after another, and returns a holder over them.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ScansAdapterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hintCoupons;

  @NonNull
  public final TextView hintPayment;

  @NonNull
  public final TextView hintPoints;

  @NonNull
  public final LinearLayout hints;

  @NonNull
  public final TextView isNew;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureDummy;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timestamp;

  private ScansAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull TextView hintCoupons, @NonNull TextView hintPayment, @NonNull TextView hintPoints,
      @NonNull LinearLayout hints, @NonNull TextView isNew, @NonNull ImageView picture,
      @NonNull ImageView pictureDummy, @NonNull TextView text, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.description = description;
    this.hintCoupons = hintCoupons;
    this.hintPayment = hintPayment;
    this.hintPoints = hintPoints;
    this.hints = hints;
    this.isNew = isNew;
    this.picture = picture;
    this.pictureDummy = pictureDummy;
    this.text = text;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method here, so a view already inflated from scans_adapter must be
   * supplied. A root of any class other than RelativeLayout fails at the cast below, which runs
   * only after all lookups succeed.
   */
  @NonNull
  public static ScansAdapterBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one exit: any null breaks out of the block with id still set to that
    // view's ID. The first absent view in order, from description down to timestamp, is the one
    // named.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hint_coupons;
      TextView hintCoupons = ViewBindings.findChildViewById(rootView, id);
      if (hintCoupons == null) {
        break missingId;
      }

      id = R.id.hint_payment;
      TextView hintPayment = ViewBindings.findChildViewById(rootView, id);
      if (hintPayment == null) {
        break missingId;
      }

      id = R.id.hint_points;
      TextView hintPoints = ViewBindings.findChildViewById(rootView, id);
      if (hintPoints == null) {
        break missingId;
      }

      // The three hint labels are resolved from the root like every other view, not from hints, so
      // they are found wherever they sit below the root.
      id = R.id.hints;
      LinearLayout hints = ViewBindings.findChildViewById(rootView, id);
      if (hints == null) {
        break missingId;
      }

      id = R.id.is_new;
      TextView isNew = ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_dummy;
      ImageView pictureDummy = ViewBindings.findChildViewById(rootView, id);
      if (pictureDummy == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ScansAdapterBinding((RelativeLayout) rootView, description, hintCoupons,
          hintPayment, hintPoints, hints, isNew, picture, pictureDummy, text, timestamp);
    }
    // Reached only through a break. The message carries the resource name of the missing ID, for
    // example ending in id/picture_dummy when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
