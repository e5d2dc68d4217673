/*
 * Holds typed references to the views of the offers layout, which has a RelativeLayout root with
 * two floating action buttons, a TabLayout, a ViewPager and a Toolbar. Callers either use inflate,
 * which builds the layout and passes its root to bind, or call bind directly on an already
 * inflated root. bind constructs the object only once all five children are found, so every public
 * field is non-null afterwards.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dranotro.android.R;

public final class OffersBinding implements ViewBinding {
  /**
   * The inflated layout root. bind narrows it to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabPaymentQr;

  @NonNull
  public final FloatingActionButton fabQnipser;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  private OffersBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabPaymentQr, @NonNull FloatingActionButton fabQnipser,
      @NonNull TabLayout indicator, @NonNull ViewPager pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabPaymentQr = fabPaymentQr;
    this.fabQnipser = fabQnipser;
    this.indicator = indicator;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. Attaching
    // happens afterwards through addView, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so leaving this block keeps id at the first missing
    // view. For example, with no indicator the two buttons resolve, the search for R.id.indicator
    // returns null, and the exception names that resource.
    missingId: {
      id = R.id.fab_payment_qr;
      FloatingActionButton fabPaymentQr = ViewBindings.findChildViewById(rootView, id);
      if (fabPaymentQr == null) {
        break missingId;
      }

      id = R.id.fab_qnipser;
      FloatingActionButton fabQnipser = ViewBindings.findChildViewById(rootView, id);
      if (fabQnipser == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new OffersBinding((RelativeLayout) rootView, fabPaymentQr, fabQnipser, indicator,
          pager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
