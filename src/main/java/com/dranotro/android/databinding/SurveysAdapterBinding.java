/*
 * Binds a survey card: a CardView root with text views for answer sets, name and valid-till, and a
 * RatioImageView for the picture. inflate builds the card from its layout and passes it to bind.
 * bind looks up the four children in the order answer_sets, name, picture, valid_till. It throws
 * with the resource name of the first missing one, so callers can rely on every field being set.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.widget.RatioImageView;

public final class SurveysAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answerSets;

  @NonNull
  public final TextView name;

  /**
   * Typed as RatioImageView rather than ImageView, so callers can use that widget's own API
   * without a cast.
   */
  @NonNull
  public final RatioImageView picture;

  @NonNull
  public final TextView validTill;

  private SurveysAdapterBinding(@NonNull CardView rootView, @NonNull TextView answerSets,
      @NonNull TextView name, @NonNull RatioImageView picture, @NonNull TextView validTill) {
    this.rootView = rootView;
    this.answerSets = answerSets;
    this.name = name;
    this.picture = picture;
    this.validTill = validTill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveysAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card gets the parent's layout params. It is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.surveys_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveysAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id; for example, if picture and valid_till are both
      // missing, the message names picture.
      id = R.id.answer_sets;
      TextView answerSets = ViewBindings.findChildViewById(rootView, id);
      if (answerSets == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      RatioImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.valid_till;
      TextView validTill = ViewBindings.findChildViewById(rootView, id);
      if (validTill == null) {
        break missingId;
      }

      // All four children exist here; the root must also be a CardView, or this cast throws
      // ClassCastException.
      return new SurveysAdapterBinding((CardView) rootView, answerSets, name, picture, validTill);
    }
    // getResourceName turns the failing int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
