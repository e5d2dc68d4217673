/*
 * Binds the menu info adapter layout: a LinearLayout root with a MediaView named media and two
 * TextViews, message and title. inflate builds the layout and passes its root to bind. bind looks
 * up the three children in that order and throws a NullPointerException naming the first missing
 * ID.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.widget.MediaView;

public final class AdapterMenuInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private AdapterMenuInfoBinding(@NonNull LinearLayout rootView, @NonNull MediaView media,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.media = media;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_menu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID of the failed lookup. For example, if media is found but
    // message is not, the error names message and title is never searched.
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; AdapterStoreInfoBinding binds the same three IDs under a
      // FrameLayout root.
      return new AdapterMenuInfoBinding((LinearLayout) rootView, media, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
