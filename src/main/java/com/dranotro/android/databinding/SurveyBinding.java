/*
 * Binds the survey screen: a LinearLayout root with a toolbar and a nested questions binding.
 * inflate builds the tree from the survey layout and hands it to bind. bind first finds the
 * questions child and wraps it with QuestionsBinding.bind, then finds the toolbar. It throws
 * naming the first id it cannot find.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class SurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuestionsBinding questions;

  @NonNull
  public final Toolbar toolbar;

  private SurveyBinding(@NonNull LinearLayout rootView, @NonNull QuestionsBinding questions,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.questions = questions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached and added to parent only on request. That case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.questions;
      QuestionsBinding questions;
      // Only the top view of the nested questions layout is found here. QuestionsBinding.bind then
      // turns it into its own binding object.
      View questions_child = ViewBindings.findChildViewById(rootView, id);
      if (questions_child != null) {
        questions = QuestionsBinding.bind(questions_child);
      } else {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new SurveyBinding((LinearLayout) rootView, questions, toolbar);
    }
    // Resolves the id of the failed lookup to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
