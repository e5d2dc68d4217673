/*
 * Binds the recipe_details layout, which is inflated straight into a caller-supplied parent
 * instead of under a root of its own, so the binding's root is that parent. inflate requires a
 * non-null parent, inflates into it with attachment and then calls bind on the parent. bind finds
 * nine child views: text views, a linear layout, a table layout, and three text views for the
 * portion count and its decrement and increment. bind checks each id in order and throws on the
 * first one absent, so a returned binding never has a null field.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class RecipeDetailsBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind; no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final LinearLayout ingredients;

  @NonNull
  public final TextView ingredientsPortions;

  @NonNull
  public final TextView ingredientsPortionsDecrement;

  @NonNull
  public final TextView ingredientsPortionsIncrement;

  @NonNull
  public final TableLayout ingredientsTable;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView preparationTime;

  private RecipeDetailsBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull TextView difficulty, @NonNull LinearLayout ingredients,
      @NonNull TextView ingredientsPortions, @NonNull TextView ingredientsPortionsDecrement,
      @NonNull TextView ingredientsPortionsIncrement, @NonNull TableLayout ingredientsTable,
      @NonNull TextView name, @NonNull TextView preparationTime) {
    this.rootView = rootView;
    this.description = description;
    this.difficulty = difficulty;
    this.ingredients = ingredients;
    this.ingredientsPortions = ingredientsPortions;
    this.ingredientsPortionsDecrement = ingredientsPortionsDecrement;
    this.ingredientsPortionsIncrement = ingredientsPortionsIncrement;
    this.ingredientsTable = ingredientsTable;
    this.name = name;
    this.preparationTime = preparationTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already parent's
    // children when bind searches it.
    inflater.inflate(R.layout.recipe_details, parent);
    // bind receives parent itself, so getRoot later returns that parent.
    return bind(parent);
  }

  /**
   * Also usable on a view that already contains these children; findChildViewById searches its
   * descendants, not the view itself.
   */
  @NonNull
  public static RecipeDetailsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error names the first missing view in the order below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.ingredients;
      LinearLayout ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.ingredients_portions;
      TextView ingredientsPortions = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsPortions == null) {
        break missingId;
      }

      id = R.id.ingredients_portions_decrement;
      TextView ingredientsPortionsDecrement = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsPortionsDecrement == null) {
        break missingId;
      }

      id = R.id.ingredients_portions_increment;
      TextView ingredientsPortionsIncrement = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsPortionsIncrement == null) {
        break missingId;
      }

      id = R.id.ingredients_table;
      TableLayout ingredientsTable = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTable == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preparation_time;
      TextView preparationTime = ViewBindings.findChildViewById(rootView, id);
      if (preparationTime == null) {
        break missingId;
      }

      // No cast is applied, so any View containing all nine ids is accepted as the root.
      return new RecipeDetailsBinding(rootView, description, difficulty, ingredients,
          ingredientsPortions, ingredientsPortionsDecrement, ingredientsPortionsIncrement,
          ingredientsTable, name, preparationTime);
    }
    // Converts the failed id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
