/*
 * Binds the point progress layout, whose views are merged into a caller-supplied parent: a
 * ProgressBar, two LinearLayouts and a PointProgressPremiumPassView. inflate attaches the layout
 * to parent and then binds against parent itself, so getRoot returns that parent. bind resolves
 * the four ids in a fixed order and builds the object only when all exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.PointProgressPremiumPassView;

public final class PointProgressBinding implements ViewBinding {
  /**
   * Stored without a cast, unlike bindings that have a layout root, because here it is whatever
   * view bind receives.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final LinearLayout barBackground;

  @NonNull
  public final LinearLayout bullets;

  @NonNull
  public final PointProgressPremiumPassView premium;

  private PointProgressBinding(@NonNull View rootView, @NonNull ProgressBar bar,
      @NonNull LinearLayout barBackground, @NonNull LinearLayout bullets,
      @NonNull PointProgressPremiumPassView premium) {
    this.rootView = rootView;
    this.bar = bar;
    this.barBackground = barBackground;
    this.bullets = bullets;
    this.premium = premium;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.point_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static PointProgressBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // If only bullets were absent, bar and bar_background would resolve, id would become
    // R.id.bullets, and that name would appear in the message. premium would never be searched.
    missingId: {
      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_background;
      LinearLayout barBackground = ViewBindings.findChildViewById(rootView, id);
      if (barBackground == null) {
        break missingId;
      }

      id = R.id.bullets;
      LinearLayout bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.premium;
      PointProgressPremiumPassView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      return new PointProgressBinding(rootView, bar, barBackground, bullets, premium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
