/*
 * Binds the views of the push_opt_out layout: a LinearLayout root holding a toolbar, four
 * CheckedTextView entries, a CardView, a Button and a TextView. inflate creates the layout, adds
 * it to parent only when requested, and passes the root to bind. bind checks eight ids in order
 * and, if any lookup fails, throws with the resource name of the first missing id.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class PushOptOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView disabled;

  @NonNull
  public final Button disabledButton;

  @NonNull
  public final CheckedTextView geofences;

  @NonNull
  public final CheckedTextView newNews;

  @NonNull
  public final CheckedTextView newScan;

  @NonNull
  public final CheckedTextView newStoreNews;

  @NonNull
  public final TextView systemSettings;

  @NonNull
  public final Toolbar toolbar;

  private PushOptOutBinding(@NonNull LinearLayout rootView, @NonNull CardView disabled,
      @NonNull Button disabledButton, @NonNull CheckedTextView geofences,
      @NonNull CheckedTextView newNews, @NonNull CheckedTextView newScan,
      @NonNull CheckedTextView newStoreNews, @NonNull TextView systemSettings,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.disabledButton = disabledButton;
    this.geofences = geofences;
    this.newNews = newNews;
    this.newScan = newScan;
    this.newStoreNews = newStoreNews;
    this.systemSettings = systemSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always given false, so it never attaches; parent still shapes the root's
   * layout params, and passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static PushOptOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_opt_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushOptOutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for any missing view. For example, if new_scan is absent
    // while geofences and new_news exist, id is R.id.new_scan at the break, and new_store_news,
    // system_settings and toolbar are not looked up.
    missingId: {
      id = R.id.disabled;
      CardView disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.disabled_button;
      Button disabledButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledButton == null) {
        break missingId;
      }

      id = R.id.geofences;
      CheckedTextView geofences = ViewBindings.findChildViewById(rootView, id);
      if (geofences == null) {
        break missingId;
      }

      id = R.id.new_news;
      CheckedTextView newNews = ViewBindings.findChildViewById(rootView, id);
      if (newNews == null) {
        break missingId;
      }

      id = R.id.new_scan;
      CheckedTextView newScan = ViewBindings.findChildViewById(rootView, id);
      if (newScan == null) {
        break missingId;
      }

      id = R.id.new_store_news;
      CheckedTextView newStoreNews = ViewBindings.findChildViewById(rootView, id);
      if (newStoreNews == null) {
        break missingId;
      }

      id = R.id.system_settings;
      TextView systemSettings = ViewBindings.findChildViewById(rootView, id);
      if (systemSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the AppCompat Toolbar, so a view with this id that is a framework
      // android.widget.Toolbar fails the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a different root type throws
      // ClassCastException only once every child has been found.
      return new PushOptOutBinding((LinearLayout) rootView, disabled, disabledButton, geofences,
          newNews, newScan, newStoreNews, systemSettings, toolbar);
    }
    // getResourceName converts the id left by the break into its readable package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
