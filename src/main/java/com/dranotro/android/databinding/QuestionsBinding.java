/*
 * Binds the questions layout, whose root must be a ScrollView, and exposes a LinearLayout named
 * questions and a send Button. Both inflate overloads create the layout, attach it only on
 * request, and pass the new root to bind. bind requires both ids and throws, naming the first one
 * that is missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class QuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final Button send;

  private QuestionsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout questions,
      @NonNull Button send) {
    this.rootView = rootView;
    this.questions = questions;
    this.send = send;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the ScrollView root is left detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static QuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both lookups succeed, so any other root type
      // throws ClassCastException here.
      return new QuestionsBinding((ScrollView) rootView, questions, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
