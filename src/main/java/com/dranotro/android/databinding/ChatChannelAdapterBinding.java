/*
 * Binds the chat_channel_adapter layout: a LinearLayout root holding the meta and title text
 * views. inflate builds the layout and passes it to bind. bind looks up meta first, then title,
 * and builds the binding only when both are found. If either view is missing, the labelled block
 * ends early and the code throws, naming that view's resource.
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

/**
 * One row of the chat channel list: the channel title and a meta line below it.
 */
public final class ChatChannelAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meta;

  @NonNull
  public final TextView title;

  private ChatChannelAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView meta,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.meta = meta;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChannelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A RecyclerView adapter passes its parent with false: the parent supplies layout params and
    // the RecyclerView attaches the row itself.
    View root = inflater.inflate(R.layout.chat_channel_adapter, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatChannelAdapterBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view: if meta is
    // found but title is not, the message names R.id.title.
    int id;
    missingId: {
      id = R.id.meta;
      TextView meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another view type throws
      // ClassCastException here.
      return new ChatChannelAdapterBinding((LinearLayout) rootView, meta, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
