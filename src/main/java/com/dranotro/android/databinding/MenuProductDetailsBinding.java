/*
 * Gives typed access to the twenty-three child views of R.layout.menu_product_details. These are a
 * header, lists of ingredients, additives, allergens and traces each paired with an empty-case
 * text view, components and component groups, several text views, an info button, and a rating
 * area with bar, comment field, pictures, send button and overlay. inflate attaches the layout's
 * views to the given parent and then binds that parent, so the binding's root is the parent rather
 * than a view from the layout. bind requires every view and throws with the resource name of the
 * first one missing in its fixed lookup order.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.QuestionPicturesView;
import com.dranotro.android.utils.widgets.VerboseRatingBar;

import io.dranotro.menu.HeaderView;
import io.dranotro.menu.preorder.ComponentGroupsView;

public final class MenuProductDetailsBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent inflate received, or whatever view a
   * caller passes to bind; no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  /**
   * Each list here (additives, allergens, ingredients, traces) has a matching ...Empty text view;
   * bind requires both of each pair, and this class sets the visibility of neither.
   */
  @NonNull
  public final LinearLayout additives;

  @NonNull
  public final TextView additivesEmpty;

  @NonNull
  public final LinearLayout allergens;

  @NonNull
  public final TextView allergensEmpty;

  @NonNull
  public final ComponentGroupsView componentGroups;

  @NonNull
  public final LinearLayout components;

  @NonNull
  public final TextView dailyAllergens;

  /**
   * HeaderView is a custom widget; bind only needs a view of that type with the header id
   * somewhere under the root.
   */
  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button infoUrl;

  @NonNull
  public final LinearLayout ingredients;

  @NonNull
  public final TextView ingredientsEmpty;

  @NonNull
  public final TextView intolerance;

  @NonNull
  public final TextView labelGroups;

  /**
   * rating, ratingBar, ratingComment, ratingContent, ratingOverlay, ratingPictures and ratingSend
   * are each looked up from the root, not from inside rating, so bind does not check that they sit
   * within it.
   */
  @NonNull
  public final RelativeLayout rating;

  @NonNull
  public final VerboseRatingBar ratingBar;

  @NonNull
  public final EditText ratingComment;

  @NonNull
  public final LinearLayout ratingContent;

  /**
   * Typed as plain View, so any widget with the rating_overlay id satisfies bind, and no type
   * mismatch can fail for it.
   */
  @NonNull
  public final View ratingOverlay;

  @NonNull
  public final QuestionPicturesView ratingPictures;

  @NonNull
  public final Button ratingSend;

  @NonNull
  public final LinearLayout traces;

  @NonNull
  public final TextView tracesEmpty;

  /**
   * Private; every instance comes from bind, which throws before construction if any of the
   * twenty-three views is absent.
   */
  private MenuProductDetailsBinding(@NonNull View rootView, @NonNull LinearLayout additives,
      @NonNull TextView additivesEmpty, @NonNull LinearLayout allergens,
      @NonNull TextView allergensEmpty, @NonNull ComponentGroupsView componentGroups,
      @NonNull LinearLayout components, @NonNull TextView dailyAllergens, @NonNull HeaderView header,
      @NonNull TextView hint, @NonNull Button infoUrl, @NonNull LinearLayout ingredients,
      @NonNull TextView ingredientsEmpty, @NonNull TextView intolerance,
      @NonNull TextView labelGroups, @NonNull RelativeLayout rating,
      @NonNull VerboseRatingBar ratingBar, @NonNull EditText ratingComment,
      @NonNull LinearLayout ratingContent, @NonNull View ratingOverlay,
      @NonNull QuestionPicturesView ratingPictures, @NonNull Button ratingSend,
      @NonNull LinearLayout traces, @NonNull TextView tracesEmpty) {
    this.rootView = rootView;
    this.additives = additives;
    this.additivesEmpty = additivesEmpty;
    this.allergens = allergens;
    this.allergensEmpty = allergensEmpty;
    this.componentGroups = componentGroups;
    this.components = components;
    this.dailyAllergens = dailyAllergens;
    this.header = header;
    this.hint = hint;
    this.infoUrl = infoUrl;
    this.ingredients = ingredients;
    this.ingredientsEmpty = ingredientsEmpty;
    this.intolerance = intolerance;
    this.labelGroups = labelGroups;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.ratingComment = ratingComment;
    this.ratingContent = ratingContent;
    this.ratingOverlay = ratingOverlay;
    this.ratingPictures = ratingPictures;
    this.ratingSend = ratingSend;
    this.traces = traces;
    this.tracesEmpty = tracesEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here, unlike the optional parent of the row bindings' inflate, because
    // the layout's views become its children and parent is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent; the returned view is discarded
    // because bind searches parent itself.
    inflater.inflate(R.layout.menu_product_details, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, from additives to traces_empty. If additives and
      // traces are both missing, the message names additives. A view found with the right id but
      // the wrong class throws ClassCastException on assignment instead of reaching its null
      // check.
      id = R.id.additives;
      LinearLayout additives = ViewBindings.findChildViewById(rootView, id);
      if (additives == null) {
        break missingId;
      }

      id = R.id.additives_empty;
      TextView additivesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (additivesEmpty == null) {
        break missingId;
      }

      id = R.id.allergens;
      LinearLayout allergens = ViewBindings.findChildViewById(rootView, id);
      if (allergens == null) {
        break missingId;
      }

      id = R.id.allergens_empty;
      TextView allergensEmpty = ViewBindings.findChildViewById(rootView, id);
      if (allergensEmpty == null) {
        break missingId;
      }

      id = R.id.component_groups;
      ComponentGroupsView componentGroups = ViewBindings.findChildViewById(rootView, id);
      if (componentGroups == null) {
        break missingId;
      }

      id = R.id.components;
      LinearLayout components = ViewBindings.findChildViewById(rootView, id);
      if (components == null) {
        break missingId;
      }

      id = R.id.daily_allergens;
      TextView dailyAllergens = ViewBindings.findChildViewById(rootView, id);
      if (dailyAllergens == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info_url;
      Button infoUrl = ViewBindings.findChildViewById(rootView, id);
      if (infoUrl == null) {
        break missingId;
      }

      id = R.id.ingredients;
      LinearLayout ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.ingredients_empty;
      TextView ingredientsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsEmpty == null) {
        break missingId;
      }

      id = R.id.intolerance;
      TextView intolerance = ViewBindings.findChildViewById(rootView, id);
      if (intolerance == null) {
        break missingId;
      }

      id = R.id.label_groups;
      TextView labelGroups = ViewBindings.findChildViewById(rootView, id);
      if (labelGroups == null) {
        break missingId;
      }

      id = R.id.rating;
      RelativeLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      VerboseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_comment;
      EditText ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      id = R.id.rating_content;
      LinearLayout ratingContent = ViewBindings.findChildViewById(rootView, id);
      if (ratingContent == null) {
        break missingId;
      }

      id = R.id.rating_overlay;
      View ratingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ratingOverlay == null) {
        break missingId;
      }

      id = R.id.rating_pictures;
      QuestionPicturesView ratingPictures = ViewBindings.findChildViewById(rootView, id);
      if (ratingPictures == null) {
        break missingId;
      }

      id = R.id.rating_send;
      Button ratingSend = ViewBindings.findChildViewById(rootView, id);
      if (ratingSend == null) {
        break missingId;
      }

      id = R.id.traces;
      LinearLayout traces = ViewBindings.findChildViewById(rootView, id);
      if (traces == null) {
        break missingId;
      }

      id = R.id.traces_empty;
      TextView tracesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tracesEmpty == null) {
        break missingId;
      }

      // rootView is passed through uncast, so getRoot returns exactly the view that bind received.
      return new MenuProductDetailsBinding(rootView, additives, additivesEmpty, allergens,
          allergensEmpty, componentGroups, components, dailyAllergens, header, hint, infoUrl,
          ingredients, ingredientsEmpty, intolerance, labelGroups, rating, ratingBar, ratingComment,
          ratingContent, ratingOverlay, ratingPictures, ratingSend, traces, tracesEmpty);
    }
    // For example, a missing send button gives "com.dranotro.android:id/rating_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
