/*
 * Binds the developer_location layout: the map, the name text and the delete and save buttons,
 * under a LinearLayout root. inflate builds the layout unattached, adds it to parent when asked,
 * then calls bind. bind looks up delete, map, name and save in that order. The first view that is
 * absent ends the labelled block, and the id tried last becomes the resource name in the thrown
 * exception.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.dranotro.android.R;

/**
 * Holds the views of developer_location: the map, the location name and the save and delete
 * buttons. bind throws rather than return a binding with any field left null.
 */
public final class DeveloperLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button save;

  private DeveloperLocationBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull MapView map, @NonNull TextView name, @NonNull Button save) {
    this.rootView = rootView;
    this.delete = delete;
    this.map = map;
    this.name = name;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent for layout params; attaching happens afterwards, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.developer_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperLocationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed: with
    // delete and map found but name absent, the message names R.id.name, and save is never looked
    // up.
    int id;
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the LinearLayout cast is the one check
      // left, and it throws ClassCastException for any other root type.
      return new DeveloperLocationBinding((LinearLayout) rootView, delete, map, name, save);
    }
    // getResourceName turns the failed id into its full name, in the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
