/*
 * Binds the head, prefix and subhead text views that the offer_circle layout places directly into
 * a parent the caller supplies. inflate merges the layout's children into that parent and then
 * binds the parent itself. The binding therefore has no root of its own: getRoot returns the
 * parent, and rootView is a plain View with no cast.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class OfferCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView subhead;

  private OfferCircleBinding(@NonNull View rootView, @NonNull TextView head,
      @NonNull TextView prefix, @NonNull TextView subhead) {
    this.rootView = rootView;
    this.head = head;
    this.prefix = prefix;
    this.subhead = subhead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added straight into parent, so without one there is nothing to bind. Checking
    // here gives a clear message before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent. Its return value is ignored
    // because bind searches parent directly.
    inflater.inflate(R.layout.offer_circle, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.subhead;
      TextView subhead = ViewBindings.findChildViewById(rootView, id);
      if (subhead == null) {
        break missingId;
      }

      return new OfferCircleBinding(rootView, head, prefix, subhead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
