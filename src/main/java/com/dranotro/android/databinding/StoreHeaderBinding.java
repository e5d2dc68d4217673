/*
 * Binds an already inflated store_header view whose root must be a LinearLayout, with three
 * children looked up by id. Only bind is offered, so callers inflate the layout themselves and
 * pass its root.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class StoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final LinearLayout storeContainer;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView storePicture;

  private StoreHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView storeAddress,
      @NonNull LinearLayout storeContainer, @NonNull TextView storeName,
      @NonNull ImageView storePicture) {
    this.rootView = rootView;
    this.storeAddress = storeAddress;
    this.storeContainer = storeContainer;
    this.storeName = storeName;
    this.storePicture = storePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      // storeContainer is the root itself rather than a looked-up child, because findChildViewById
      // never matches the view it is given; this field and rootView therefore hold the same
      // object.
      LinearLayout storeContainer = (LinearLayout) rootView;

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_picture;
      ImageView storePicture = ViewBindings.findChildViewById(rootView, id);
      if (storePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all three ids were found.
      return new StoreHeaderBinding((LinearLayout) rootView, storeAddress, storeContainer, storeName,
          storePicture);
    }
    // id still holds the last attempted lookup, so the message names whichever of store_address,
    // store_name or store_picture was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
