/*
 * Binds the recipe_book layout, a LinearLayout root holding a toolbar, a tab layout, a view pager,
 * a progress bar, a text view and an error section. The error section is exposed as its own
 * ErrorBinding rather than as a raw view. inflate creates the tree, and bind resolves each child
 * by id in declaration order. The error child is wrapped through ErrorBinding.bind as soon as it
 * is found, before the later lookups run. Any missing id ends bind with a NullPointerException
 * naming that id, so a returned binding has every field set.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranotro.android.R;

public final class RecipeBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chrome;

  @NonNull
  public final TextView empty;

  /**
   * A nested binding, so the views inside this section are reached through its own fields rather
   * than through fields of this class.
   */
  @NonNull
  public final ErrorBinding error;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  private RecipeBookBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout chrome,
      @NonNull TextView empty, @NonNull ErrorBinding error, @NonNull TabLayout indicator,
      @NonNull ProgressBar loading, @NonNull ViewPager pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chrome = chrome;
    this.empty = empty;
    this.error = error;
    this.indicator = indicator;
    this.loading = loading;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the view to the parent only when asked; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static RecipeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipe_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chrome;
      RelativeLayout chrome = ViewBindings.findChildViewById(rootView, id);
      if (chrome == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      // Found as a plain View because only ErrorBinding.bind needs its concrete type.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Runs before indicator, loading, pager and toolbar are checked, so anything
      // ErrorBinding.bind throws surfaces ahead of a missing id among those later views.
      ErrorBinding binding_error = ErrorBinding.bind(error);

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class throws ClassCastException.
      return new RecipeBookBinding((LinearLayout) rootView, chrome, empty, binding_error, indicator,
          loading, pager, toolbar);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
