/*
 * Holds typed references to the date, icon, overlay, picture and title views of a RelativeLayout
 * row, so callers can skip repeated id lookups. The only entry point is bind. It takes a row that
 * is already inflated, resolves each child id in turn and passes all five views to the private
 * constructor. A missing child stops bind with a NullPointerException that names the id. The
 * fields are final and set once, so the binding reflects the view tree as it was when bind ran.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.widget.RatioImageView;

public final class NewsAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View overlay;

  @NonNull
  public final RatioImageView picture;

  @NonNull
  public final TextView title;

  private NewsAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull View overlay, @NonNull RatioImageView picture,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.overlay = overlay;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup must succeed. The labeled block lets any null jump straight to the error path,
   * with id still holding the id that failed, so the message names exactly that view.
   */
  @NonNull
  public static NewsAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.picture;
      RatioImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout. Any other type throws
      // ClassCastException here, and only after all five children were found.
      return new NewsAdapterBinding((RelativeLayout) rootView, date, icon, overlay, picture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
