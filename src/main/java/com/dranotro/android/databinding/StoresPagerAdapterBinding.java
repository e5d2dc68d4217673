/*
 * Binds a store card shown as a pager page: a CardView root with text views for city, distance,
 * name and street, and an image view for the picture. inflate builds the card from its layout and
 * passes it to bind. bind finds the five children in the order city, distance, name, picture,
 * street. It throws with the resource name of the first missing one, so no binding is returned
 * with a null field.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class StoresPagerAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView street;

  private StoresPagerAdapterBinding(@NonNull CardView rootView, @NonNull TextView city,
      @NonNull TextView distance, @NonNull TextView name, @NonNull ImageView picture,
      @NonNull TextView street) {
    this.rootView = rootView;
    this.city = city;
    this.distance = distance;
    this.name = name;
    this.picture = picture;
    this.street = street;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so it keeps the parent's layout params. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.stores_pager_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresPagerAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of the lookups below decides which id is reported; for example, if distance and
    // street are both absent, the message names distance.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // All five children were found; the root must still be a CardView, or this cast throws
      // ClassCastException.
      return new StoresPagerAdapterBinding((CardView) rootView, city, distance, name, picture,
          street);
    }
    // getResourceName gives the package:type/name form of the failing id, so the message names the
    // view instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
