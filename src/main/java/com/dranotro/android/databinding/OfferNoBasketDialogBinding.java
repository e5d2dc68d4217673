/*
 * Holds the views of a dialog layout rooted in a LinearLayout: a backdrop image, an id text, a
 * redeem button, a redeemed section with its date, and store and title texts. The one-argument
 * inflate creates a detached view tree and delegates to the three-argument form, which passes the
 * result to bind. bind resolves each id in turn and throws a NullPointerException naming the first
 * one that is missing. The fields are final, so a binding always points at the views found during
 * that single bind call.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class OfferNoBasketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backdrop;

  /**
   * Named id_2 because bind already uses a local int called id for the lookups. It holds the view
   * with resource id R.id.id and is assigned from the constructor parameter id.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final Button redeem;

  @NonNull
  public final LinearLayout redeemed;

  @NonNull
  public final TextView redeemedDate;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView title;

  private OfferNoBasketDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView backdrop,
      @NonNull TextView id, @NonNull Button redeem, @NonNull LinearLayout redeemed,
      @NonNull TextView redeemedDate, @NonNull TextView store, @NonNull TextView title) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.id_2 = id;
    this.redeem = redeem;
    this.redeemed = redeemed;
    this.redeemedDate = redeemedDate;
    this.store = store;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferNoBasketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no parent layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferNoBasketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // can cast to LinearLayout. Any attachment the caller asked for happens afterwards through
    // addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.offer_no_basket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferNoBasketDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // The lookup variable id stays in use through the whole method, so the view found for
      // R.id.id has to be stored in id_2.
      id = R.id.id;
      TextView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
        break missingId;
      }

      id = R.id.redeem;
      Button redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.redeemed;
      LinearLayout redeemed = ViewBindings.findChildViewById(rootView, id);
      if (redeemed == null) {
        break missingId;
      }

      id = R.id.redeemed_date;
      TextView redeemedDate = ViewBindings.findChildViewById(rootView, id);
      if (redeemedDate == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every view is non-null here. The cast throws ClassCastException if the bound view is not a
      // LinearLayout.
      return new OfferNoBasketDialogBinding((LinearLayout) rootView, backdrop, id_2, redeem,
          redeemed, redeemedDate, store, title);
    }
    // id still holds the id that failed. For example, if redeem is missing, backdrop and id were
    // found first and the message names the redeem resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
