/*
 * Binds recipe_steps_adapter, a LinearLayout holding an ImageView and a TextView. inflate creates
 * it detached and optionally attaches it. bind resolves picture and then text by id, throwing with
 * the missing id's name if either is absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class RecipeStepsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView text;

  private RecipeStepsAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView picture,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.picture = picture;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the view to parent only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RecipeStepsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipe_steps_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeStepsAdapterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the failed one for the message.
    int id;
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new RecipeStepsAdapterBinding((LinearLayout) rootView, picture, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
