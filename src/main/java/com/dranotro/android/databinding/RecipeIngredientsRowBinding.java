/*
 * Binds one recipe_ingredients_row, a TableRow holding two TextViews. inflate builds the row
 * detached and optionally adds it to the parent. bind resolves both text views by id and wraps
 * them together with the row, throwing a NullPointerException that names the id when one is
 * missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class RecipeIngredientsRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView recipeIngredientsRowAmount;

  @NonNull
  public final TextView recipeIngredientsRowName;

  private RecipeIngredientsRowBinding(@NonNull TableRow rootView,
      @NonNull TextView recipeIngredientsRowAmount, @NonNull TextView recipeIngredientsRowName) {
    this.rootView = rootView;
    this.recipeIngredientsRowAmount = recipeIngredientsRowAmount;
    this.recipeIngredientsRowName = recipeIngredientsRowName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  /**
   * Passing the parent with attachToRoot false lets it supply layout params without the inflater
   * adding the row; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static RecipeIngredientsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipe_ingredients_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeIngredientsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The amount view is looked up first, so when both views are absent the message names
      // recipe_ingredients_row_amount.
      id = R.id.recipe_ingredients_row_amount;
      TextView recipeIngredientsRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientsRowAmount == null) {
        break missingId;
      }

      id = R.id.recipe_ingredients_row_name;
      TextView recipeIngredientsRowName = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientsRowName == null) {
        break missingId;
      }

      // The cast requires the root to be a TableRow; another root class throws ClassCastException.
      return new RecipeIngredientsRowBinding((TableRow) rootView, recipeIngredientsRowAmount,
          recipeIngredientsRowName);
    }
    // id holds the failed lookup, resolved to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
