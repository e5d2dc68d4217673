/*
 * Wraps the views of the point_progress_large layout in typed fields so callers reach them without
 * their own id lookups. inflate adds the layout's views straight into the given parent and passes
 * that parent to bind, so the caller's container becomes the binding's root. bind fetches twelve
 * required children by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing id. All fields are final and are set once by the
 * private constructor, which only bind calls.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.PointProgressBulletsView;
import com.dranotro.android.utils.widgets.PointProgressPremiumPassView;

public final class PointProgressLargeBinding implements ViewBinding {
  /**
   * Holds whatever bind received; after inflate that is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final RelativeLayout barContainer;

  @NonNull
  public final RelativeLayout bullets;

  @NonNull
  public final TextView bulletsLabel;

  @NonNull
  public final PointProgressBulletsView bulletsProgress;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView overflow;

  @NonNull
  public final LinearLayout premiumPass;

  @NonNull
  public final LinearLayout premiumPassCarryover;

  @NonNull
  public final TextView premiumPassCarryoverValue;

  @NonNull
  public final PointProgressPremiumPassView premiumPassProgress;

  @NonNull
  public final TextView premiumPassValue;

  private PointProgressLargeBinding(@NonNull View rootView, @NonNull ProgressBar bar,
      @NonNull RelativeLayout barContainer, @NonNull RelativeLayout bullets,
      @NonNull TextView bulletsLabel, @NonNull PointProgressBulletsView bulletsProgress,
      @NonNull TextView label, @NonNull TextView overflow, @NonNull LinearLayout premiumPass,
      @NonNull LinearLayout premiumPassCarryover, @NonNull TextView premiumPassCarryoverValue,
      @NonNull PointProgressPremiumPassView premiumPassProgress,
      @NonNull TextView premiumPassValue) {
    this.rootView = rootView;
    this.bar = bar;
    this.barContainer = barContainer;
    this.bullets = bullets;
    this.bulletsLabel = bulletsLabel;
    this.bulletsProgress = bulletsProgress;
    this.label = label;
    this.overflow = overflow;
    this.premiumPass = premiumPass;
    this.premiumPassCarryover = premiumPassCarryover;
    this.premiumPassCarryoverValue = premiumPassCarryoverValue;
    this.premiumPassProgress = premiumPassProgress;
    this.premiumPassValue = premiumPassValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent because parent is
   * non-null, so they become children of parent, and bind then searches parent for them.
   */
  @NonNull
  public static PointProgressLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so a null parent is rejected
    // here with a NullPointerException whose message is "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.point_progress_large, parent);
    return bind(parent);
  }

  /**
   * Each findChildViewById result is assigned to its declared widget type, so a view that has the
   * right id but is of another class fails with ClassCastException instead of reaching the null
   * check.
   */
  @NonNull
  public static PointProgressLargeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: a lookup that returns null breaks out with id
    // still holding that lookup's id, which skips the remaining lookups and the constructor. For
    // example, if bar is found but bar_container is absent, id equals R.id.bar_container at the
    // break and the message names it; a later missing view such as label goes unreported in that
    // call.
    missingId: {
      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_container;
      RelativeLayout barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.bullets;
      RelativeLayout bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.bullets_label;
      TextView bulletsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLabel == null) {
        break missingId;
      }

      id = R.id.bullets_progress;
      PointProgressBulletsView bulletsProgress = ViewBindings.findChildViewById(rootView, id);
      if (bulletsProgress == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.overflow;
      TextView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.premium_pass;
      LinearLayout premiumPass = ViewBindings.findChildViewById(rootView, id);
      if (premiumPass == null) {
        break missingId;
      }

      id = R.id.premium_pass_carryover;
      LinearLayout premiumPassCarryover = ViewBindings.findChildViewById(rootView, id);
      if (premiumPassCarryover == null) {
        break missingId;
      }

      id = R.id.premium_pass_carryover_value;
      TextView premiumPassCarryoverValue = ViewBindings.findChildViewById(rootView, id);
      if (premiumPassCarryoverValue == null) {
        break missingId;
      }

      id = R.id.premium_pass_progress;
      PointProgressPremiumPassView premiumPassProgress = ViewBindings.findChildViewById(rootView, id);
      if (premiumPassProgress == null) {
        break missingId;
      }

      id = R.id.premium_pass_value;
      TextView premiumPassValue = ViewBindings.findChildViewById(rootView, id);
      if (premiumPassValue == null) {
        break missingId;
      }

      return new PointProgressLargeBinding(rootView, bar, barContainer, bullets, bulletsLabel,
          bulletsProgress, label, overflow, premiumPass, premiumPassCarryover,
          premiumPassCarryoverValue, premiumPassProgress, premiumPassValue);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
