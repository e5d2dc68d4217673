/*
 * Binds the head, prefix and subhead text views of the offer_circle_large layout, whose children
 * inflate adds directly into a required parent. Control runs from inflate to bind on that same
 * parent, so getRoot returns the caller's own ViewGroup. Any other children that parent already
 * holds are left untouched. The text views use the same ids as those in the offer_circle layout,
 * so only the layout resource passed to the inflater differs.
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

public final class OfferCircleLargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView subhead;

  private OfferCircleLargeBinding(@NonNull View rootView, @NonNull TextView head,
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
  public static OfferCircleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate has no root of its own to return, so it cannot work without a parent. The explicit
    // check fails before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.offer_circle_large, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferCircleLargeBinding bind(@NonNull View rootView) {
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

      // rootView is kept as it is with no cast, so any View type is accepted as long as all three
      // ids are found beneath it.
      return new OfferCircleLargeBinding(rootView, head, prefix, subhead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
