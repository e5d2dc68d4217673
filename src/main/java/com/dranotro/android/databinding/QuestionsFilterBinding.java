/*
 * Gives typed access to the two SwitchCompat toggles and the ListView of the questions_filter
 * layout, whose root is a LinearLayout. inflate builds the layout and passes its root to bind.
 * bind resolves each child by id in a fixed order and throws naming the first absent id, so every
 * returned binding has all three views set.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class QuestionsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat showMandatory;

  @NonNull
  public final SwitchCompat showUnanswered;

  @NonNull
  public final ListView tags;

  /**
   * Private, reached only from bind once all three lookups have succeeded.
   */
  private QuestionsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat showMandatory, @NonNull SwitchCompat showUnanswered,
      @NonNull ListView tags) {
    this.rootView = rootView;
    this.showMandatory = showMandatory;
    this.showUnanswered = showUnanswered;
    this.tags = tags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the view by hand only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static QuestionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questions_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.show_mandatory;
      SwitchCompat showMandatory = ViewBindings.findChildViewById(rootView, id);
      if (showMandatory == null) {
        break missingId;
      }

      id = R.id.show_unanswered;
      SwitchCompat showUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (showUnanswered == null) {
        break missingId;
      }

      id = R.id.tags;
      ListView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new QuestionsFilterBinding((LinearLayout) rootView, showMandatory, showUnanswered,
          tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
