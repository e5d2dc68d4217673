/*
 * Collects the views of a content-reference layout: a text view, a button, a card view and two
 * nested layouts that are wrapped in their own binding classes. bind looks each id up under the
 * root in a fixed order and stops at the first one that is absent. inflate first adds the layout
 * to a given parent and then binds against that parent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewContentReferenceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView event;

  @NonNull
  public final Button general;

  @NonNull
  public final CardView offer;

  @NonNull
  public final StoresPagerAdapterBinding store;

  @NonNull
  public final SurveysAdapterBinding survey;

  private ViewContentReferenceBinding(@NonNull View rootView, @NonNull TextView event,
      @NonNull Button general, @NonNull CardView offer,
      @NonNull StoresPagerAdapterBinding store, @NonNull SurveysAdapterBinding survey) {
    this.rootView = rootView;
    this.event = event;
    this.general = general;
    this.offer = offer;
    this.store = store;
    this.survey = survey;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into parent, so the views that bind finds are children of
    // parent and the binding's root is parent.
    inflater.inflate(R.layout.view_content_reference, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContentReferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.event;
      TextView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.general;
      Button general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.offer;
      CardView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.store;
      // Fetched as a plain View because it is handed to StoresPagerAdapterBinding.bind, which does
      // its own lookups under it; any exception from that call is not caught here and reaches the
      // caller unchanged.
      View store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }
      StoresPagerAdapterBinding binding_store = StoresPagerAdapterBinding.bind(store);

      // Assigned only after the store binding succeeded, so a failure inside the store layout
      // never reports this id.
      id = R.id.survey;
      View survey = ViewBindings.findChildViewById(rootView, id);
      if (survey == null) {
        break missingId;
      }
      SurveysAdapterBinding binding_survey = SurveysAdapterBinding.bind(survey);

      return new ViewContentReferenceBinding(rootView, event, general, offer, binding_store,
          binding_survey);
    }
    // Reached only through a break, with id naming the first view that was absent; if event and
    // general exist but offer does not, the message names offer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
