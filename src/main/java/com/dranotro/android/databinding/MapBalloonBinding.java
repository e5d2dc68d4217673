/*
 * Binds a map balloon showing a picture, a title and a distance, with the layout inflated straight
 * into a required parent that then serves as the root. bind searches that root for distance,
 * picture and title and throws NullPointerException naming the first one not found.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class MapBalloonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private MapBalloonBinding(@NonNull View rootView, @NonNull TextView distance,
      @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.distance = distance;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the views are attached to it during inflation and
    // bind then runs on parent rather than on a fresh root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.map_balloon, parent);
    return bind(parent);
  }

  @NonNull
  public static MapBalloonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is distance, picture, title; a balloon missing both picture and title reports
    // only picture.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView stays an untyped View, so any container holding the three IDs is accepted.
      return new MapBalloonBinding(rootView, distance, picture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
