/*
 * Holds typed references to the views of the help layout so callers can reach its toolbar, text
 * views, checkable upload item and version label without repeated lookups. inflate builds the
 * layout, optionally adds it to a parent, and passes the new root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind either resolves every required child or throws, so
 * each public field of a constructed binding is non-null.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView pushOptOut;

  @NonNull
  public final TextView sendLog;

  @NonNull
  public final TextView showOnboarding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckedTextView uploadWithMobile;

  @NonNull
  public final TextView version;

  private HelpBinding(@NonNull LinearLayout rootView, @NonNull TextView feedback,
      @NonNull TextView location, @NonNull TextView pushOptOut, @NonNull TextView sendLog,
      @NonNull TextView showOnboarding, @NonNull Toolbar toolbar,
      @NonNull CheckedTextView uploadWithMobile, @NonNull TextView version) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.location = location;
    this.pushOptOut = pushOptOut;
    this.sendLog = sendLog;
    this.showOnboarding = showOnboarding;
    this.toolbar = toolbar;
    this.uploadWithMobile = uploadWithMobile;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters and the root is added afterwards with addView; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out of this labeled block, so id ends
    // up as the first missing ID in lookup order. For example, if feedback exists but location
    // does not, the block exits at R.id.location and the message names that resource.
    missingId: {
      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.push_opt_out;
      TextView pushOptOut = ViewBindings.findChildViewById(rootView, id);
      if (pushOptOut == null) {
        break missingId;
      }

      id = R.id.send_log;
      TextView sendLog = ViewBindings.findChildViewById(rootView, id);
      if (sendLog == null) {
        break missingId;
      }

      id = R.id.show_onboarding;
      TextView showOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (showOnboarding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_with_mobile;
      CheckedTextView uploadWithMobile = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithMobile == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new HelpBinding((LinearLayout) rootView, feedback, location, pushOptOut, sendLog,
          showOnboarding, toolbar, uploadWithMobile, version);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
