/*
 * Binds the chat_message layout: inflate builds the view tree, and bind looks up the message
 * input, the recycler and the send button by id. A missing view makes bind fail with that id's
 * resource name. The root is cast to LinearLayout only after all three views are found.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

/**
 * Holds the views of chat_message: the message list, the input and its send button.
 */
public final class ChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button send;

  private ChatMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText message,
      @NonNull RecyclerView recycler, @NonNull Button send) {
    this.rootView = rootView;
    this.message = message;
    this.recycler = recycler;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's LayoutParams apply to the
    // root.
    View root = inflater.inflate(R.layout.chat_message, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageBinding bind(@NonNull View rootView) {
    // Lookups run message, recycler, send; the first missing one in that order is reported.
    int id;
    missingId: {
      id = R.id.message;
      // A null here means the layout has no view with this id under the root.
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChatMessageBinding((LinearLayout) rootView, message, recycler, send);
    }
    // id still holds the lookup that failed, so when only send is missing the message names the
    // send id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
