/*
 * Binds the stores_adapter layout: a CardView root with ten typed descendants, namely six
 * TextViews, one ImageView, two RatioImageViews and a TagLayout. inflate builds the view tree
 * without attaching it, adds it to parent only when asked, and passes the new root to bind. bind
 * looks up the ten ids in a fixed order and either returns a binding with all ten set or throws a
 * NullPointerException naming the first one missing. Holding the binding keeps the references, so
 * later updates to the same view need no new searches.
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
import com.dranotro.android.utils.widgets.TagLayout;

import io.dranotro.widget.RatioImageView;

public final class StoresAdapterBinding implements ViewBinding {
  /**
   * Typed as CardView, so bind's cast fails with ClassCastException when given any other root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final ImageView storeFavorite;

  @NonNull
  public final TextView storeIsNew;

  @NonNull
  public final TextView storeLocked;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RatioImageView storePicture;

  @NonNull
  public final RatioImageView storePictureLocked;

  @NonNull
  public final TextView storeStatus;

  @NonNull
  public final TagLayout storeTagsIcons;

  @NonNull
  public final TextView storeTagsLabels;

  private StoresAdapterBinding(@NonNull CardView rootView, @NonNull TextView storeDistance,
      @NonNull ImageView storeFavorite, @NonNull TextView storeIsNew, @NonNull TextView storeLocked,
      @NonNull TextView storeName, @NonNull RatioImageView storePicture,
      @NonNull RatioImageView storePictureLocked, @NonNull TextView storeStatus,
      @NonNull TagLayout storeTagsIcons, @NonNull TextView storeTagsLabels) {
    this.rootView = rootView;
    this.storeDistance = storeDistance;
    this.storeFavorite = storeFavorite;
    this.storeIsNew = storeIsNew;
    this.storeLocked = storeLocked;
    this.storeName = storeName;
    this.storePicture = storePicture;
    this.storePictureLocked = storePictureLocked;
    this.storeStatus = storeStatus;
    this.storeTagsIcons = storeTagsIcons;
    this.storeTagsLabels = storeTagsLabels;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.stores_adapter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as its root is a CardView holding all ten ids
   * beneath it.
   */
  @NonNull
  public static StoresAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment records the id for the error path and selects the next view to find. Lookups
    // run in this order, so with store_distance and store_status both absent the message names
    // store_distance.
    missingId: {
      id = R.id.store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_favorite;
      ImageView storeFavorite = ViewBindings.findChildViewById(rootView, id);
      if (storeFavorite == null) {
        break missingId;
      }

      id = R.id.store_is_new;
      TextView storeIsNew = ViewBindings.findChildViewById(rootView, id);
      if (storeIsNew == null) {
        break missingId;
      }

      id = R.id.store_locked;
      TextView storeLocked = ViewBindings.findChildViewById(rootView, id);
      if (storeLocked == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_picture;
      // storePicture and storePictureLocked use distinct ids and are looked up separately; the
      // layout must contain both.
      RatioImageView storePicture = ViewBindings.findChildViewById(rootView, id);
      if (storePicture == null) {
        break missingId;
      }

      id = R.id.store_picture_locked;
      RatioImageView storePictureLocked = ViewBindings.findChildViewById(rootView, id);
      if (storePictureLocked == null) {
        break missingId;
      }

      id = R.id.store_status;
      TextView storeStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeStatus == null) {
        break missingId;
      }

      id = R.id.store_tags_icons;
      // Found like any other view; a view with this id but of another class causes
      // ClassCastException instead of the missing-view error.
      TagLayout storeTagsIcons = ViewBindings.findChildViewById(rootView, id);
      if (storeTagsIcons == null) {
        break missingId;
      }

      id = R.id.store_tags_labels;
      TextView storeTagsLabels = ViewBindings.findChildViewById(rootView, id);
      if (storeTagsLabels == null) {
        break missingId;
      }

      // All ten lookups succeeded here. The root cast happens last, so a wrong root type is
      // reported only after the child checks pass.
      return new StoresAdapterBinding((CardView) rootView, storeDistance, storeFavorite, storeIsNew,
          storeLocked, storeName, storePicture, storePictureLocked, storeStatus, storeTagsIcons,
          storeTagsLabels);
    }
    // id still holds the failing lookup, so the resource name in the message points to that single
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
