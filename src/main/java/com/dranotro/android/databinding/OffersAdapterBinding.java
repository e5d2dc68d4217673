/*
 * Gives an offers list row typed access to ten views inside a FrameLayout root. They are two
 * LinearLayout groups called activation and normal, several text views, a picture, an offer
 * circle, a point progress view and a store teaser. inflate builds the offers_adapter layout
 * against an optional parent and feeds the root to bind. bind resolves all ten ids in a fixed
 * order and creates the binding through the private constructor. A missing view stops bind with a
 * NullPointerException naming its resource, so a broken layout fails as soon as a row is created.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.OfferCircleView;
import com.dranotro.android.utils.widgets.PointProgressView;

import io.dranotro.widget.StoreTeaserView;

public final class OffersAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the cast in bind, so it is the exact view that was passed to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activation;

  @NonNull
  public final TextView activationHint;

  @NonNull
  public final TextView activationName;

  @NonNull
  public final OfferCircleView circle;

  @NonNull
  public final TextView isNew;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout normal;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final PointProgressView pointProgress;

  @NonNull
  public final StoreTeaserView store;

  /**
   * Private so that instances come only from bind, after every view has been found. The parameter
   * order must match the constructor call at the end of bind.
   */
  private OffersAdapterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout activation,
      @NonNull TextView activationHint, @NonNull TextView activationName,
      @NonNull OfferCircleView circle, @NonNull TextView isNew, @NonNull TextView name,
      @NonNull LinearLayout normal, @NonNull ImageView picture,
      @NonNull PointProgressView pointProgress, @NonNull StoreTeaserView store) {
    this.rootView = rootView;
    this.activation = activation;
    this.activationHint = activationHint;
    this.activationName = activationName;
    this.circle = circle;
    this.isNew = isNew;
    this.name = name;
    this.normal = normal;
    this.picture = picture;
    this.pointProgress = pointProgress;
    this.store = store;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent to the inflater only for layout parameters and keeps attachToRoot false, so the
   * returned view is the row root rather than the parent. When attachToParent is true the row is
   * added through addView, which throws on a null parent.
   */
  @NonNull
  public static OffersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup so that the error path can name it. A null result exits
   * the labeled block at once and leaves later views unchecked. For example, if is_new were
   * missing, activation, activation_hint, activation_name and circle would be found first. The
   * break at is_new then sends that id to getResourceName, and the message ends with that name.
   */
  @NonNull
  public static OffersAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activation;
      LinearLayout activation = ViewBindings.findChildViewById(rootView, id);
      if (activation == null) {
        break missingId;
      }

      id = R.id.activation_hint;
      TextView activationHint = ViewBindings.findChildViewById(rootView, id);
      if (activationHint == null) {
        break missingId;
      }

      id = R.id.activation_name;
      TextView activationName = ViewBindings.findChildViewById(rootView, id);
      if (activationName == null) {
        break missingId;
      }

      id = R.id.circle;
      OfferCircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.is_new;
      TextView isNew = ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.normal;
      LinearLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.point_progress;
      // The variable's type drives the generic lookup, so a view with this id that is not a
      // PointProgressView throws ClassCastException instead of breaking out.
      PointProgressView pointProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointProgress == null) {
        break missingId;
      }

      id = R.id.store;
      StoreTeaserView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no argument here can be null. The cast to
      // FrameLayout fails with ClassCastException if the bound view has another type.
      return new OffersAdapterBinding((FrameLayout) rootView, activation, activationHint,
          activationName, circle, isNew, name, normal, picture, pointProgress, store);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
