/*
 * Holds typed references to the sixteen child views of the questions_element layout plus its
 * CardView root. The child views are text views, an edit text, linear layouts, a radio group with
 * two radio buttons, an image view, and custom rating, spinner, picture and tag widgets. inflate
 * builds the layout from R.layout.questions_element and passes the resulting root to bind. bind
 * looks up every child by id in a fixed order and either returns a binding with every field set or
 * throws, so a caller never holds a binding with a null view. All fields are final and set once,
 * so the binding reflects the view tree as it stood when bind ran.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.CustomSpinner;
import com.dranotro.android.utils.widgets.QuestionPicturesView;
import com.dranotro.android.utils.widgets.TagLayout;
import com.dranotro.android.utils.widgets.VerboseRatingBar;

public final class QuestionsElementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CardView because bind casts the root
   * to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout choices;

  @NonNull
  public final LinearLayout choicesContainer;

  @NonNull
  public final TextView choicesReset;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout fiveStars;

  @NonNull
  public final VerboseRatingBar fiveStarsRating;

  @NonNull
  public final TextView fiveStarsReset;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final CustomSpinner multiselect;

  @NonNull
  public final QuestionPicturesView pictures;

  @NonNull
  public final TagLayout tags;

  @NonNull
  public final TextView text;

  @NonNull
  public final RadioGroup yesno;

  @NonNull
  public final RadioButton yesnoNo;

  @NonNull
  public final TextView yesnoReset;

  @NonNull
  public final RadioButton yesnoYes;

  /**
   * Private, so instances come only from bind, and only after all sixteen lookups have returned
   * non-null views.
   */
  private QuestionsElementBinding(@NonNull CardView rootView, @NonNull LinearLayout choices,
      @NonNull LinearLayout choicesContainer, @NonNull TextView choicesReset,
      @NonNull EditText comment, @NonNull LinearLayout fiveStars,
      @NonNull VerboseRatingBar fiveStarsRating, @NonNull TextView fiveStarsReset,
      @NonNull ImageView hint, @NonNull CustomSpinner multiselect,
      @NonNull QuestionPicturesView pictures, @NonNull TagLayout tags, @NonNull TextView text,
      @NonNull RadioGroup yesno, @NonNull RadioButton yesnoNo, @NonNull TextView yesnoReset,
      @NonNull RadioButton yesnoYes) {
    this.rootView = rootView;
    this.choices = choices;
    this.choicesContainer = choicesContainer;
    this.choicesReset = choicesReset;
    this.comment = comment;
    this.fiveStars = fiveStars;
    this.fiveStarsRating = fiveStarsRating;
    this.fiveStarsReset = fiveStarsReset;
    this.hint = hint;
    this.multiselect = multiselect;
    this.pictures = pictures;
    this.tags = tags;
    this.text = text;
    this.yesno = yesno;
    this.yesnoNo = yesnoNo;
    this.yesnoReset = yesnoReset;
    this.yesnoYes = yesnoYes;
  }

  /**
   * Returns the CardView that was passed to bind, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so a given parent supplies layout params without the inflater
   * adding the view, then adds it by hand only when attachToParent is set; with attachToParent
   * true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static QuestionsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questions_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one being reused, whose root must be a CardView or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static QuestionsElementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.choices;
      // findChildViewById searches the children of rootView rather than rootView itself and gives
      // null when rootView is not a ViewGroup, in which case this first lookup already fails.
      LinearLayout choices = ViewBindings.findChildViewById(rootView, id);
      if (choices == null) {
        break missingId;
      }

      id = R.id.choices_container;
      LinearLayout choicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (choicesContainer == null) {
        break missingId;
      }

      id = R.id.choices_reset;
      TextView choicesReset = ViewBindings.findChildViewById(rootView, id);
      if (choicesReset == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.five_stars;
      LinearLayout fiveStars = ViewBindings.findChildViewById(rootView, id);
      if (fiveStars == null) {
        break missingId;
      }

      id = R.id.five_stars_rating;
      VerboseRatingBar fiveStarsRating = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsRating == null) {
        break missingId;
      }

      id = R.id.five_stars_reset;
      TextView fiveStarsReset = ViewBindings.findChildViewById(rootView, id);
      if (fiveStarsReset == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.multiselect;
      CustomSpinner multiselect = ViewBindings.findChildViewById(rootView, id);
      if (multiselect == null) {
        break missingId;
      }

      id = R.id.pictures;
      QuestionPicturesView pictures = ViewBindings.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      id = R.id.tags;
      TagLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yesno;
      RadioGroup yesno = ViewBindings.findChildViewById(rootView, id);
      if (yesno == null) {
        break missingId;
      }

      id = R.id.yesno_no;
      RadioButton yesnoNo = ViewBindings.findChildViewById(rootView, id);
      if (yesnoNo == null) {
        break missingId;
      }

      id = R.id.yesno_reset;
      TextView yesnoReset = ViewBindings.findChildViewById(rootView, id);
      if (yesnoReset == null) {
        break missingId;
      }

      id = R.id.yesno_yes;
      RadioButton yesnoYes = ViewBindings.findChildViewById(rootView, id);
      if (yesnoYes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the lookup order decides which id is
      // reported when several are absent, e.g. with both comment and hint missing, comment is
      // checked first and named.
      return new QuestionsElementBinding((CardView) rootView, choices, choicesContainer,
          choicesReset, comment, fiveStars, fiveStarsRating, fiveStarsReset, hint, multiselect,
          pictures, tags, text, yesno, yesnoNo, yesnoReset, yesnoYes);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps callers from ever receiving a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
