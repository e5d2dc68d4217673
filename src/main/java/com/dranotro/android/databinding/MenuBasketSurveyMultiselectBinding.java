/*
 * Keeps typed references to one survey question row of the menu_basket_survey_multiselect layout:
 * a TableRow with a text label and a Spinner for the answer. inflate builds the row detached and
 * passes it to bind. bind finds both children by id and returns the holder, or throws naming the
 * absent one.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class MenuBasketSurveyMultiselectBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final Spinner spinnerInput;

  @NonNull
  public final TextView text;

  private MenuBasketSurveyMultiselectBinding(@NonNull TableRow rootView,
      @NonNull Spinner spinnerInput, @NonNull TextView text) {
    this.rootView = rootView;
    this.spinnerInput = spinnerInput;
    this.text = text;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketSurveyMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_basket_survey_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBasketSurveyMultiselectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_input;
      Spinner spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs rootView to be a TableRow; any other view type throws ClassCastException.
      return new MenuBasketSurveyMultiselectBinding((TableRow) rootView, spinnerInput, text);
    }
    // id still holds spinner_input or text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
