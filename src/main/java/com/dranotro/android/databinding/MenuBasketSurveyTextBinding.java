/*
 * Keeps typed references to one free-text survey row of the menu_basket_survey_text layout: a
 * TableRow with a text label and an EditText for the answer. inflate builds the row without
 * attaching, adds it to parent on request, and passes it to bind. bind looks up text, then
 * text_input, and throws naming the first one not found.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class MenuBasketSurveyTextBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final EditText textInput;

  private MenuBasketSurveyTextBinding(@NonNull TableRow rootView, @NonNull TextView text,
      @NonNull EditText textInput) {
    this.rootView = rootView;
    this.text = text;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBasketSurveyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the row layout params from parent. An
    // attachToParent of true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.menu_basket_survey_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBasketSurveyTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Requires rootView to be a TableRow; calling bind on any other root type throws
      // ClassCastException.
      return new MenuBasketSurveyTextBinding((TableRow) rootView, text, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
