/*
 * Binds a nutrition facts panel: five text views for headings and hints, a TableLayout for rows,
 * five NutritionTonView items and a ConstraintLayout. bind resolves all twelve ids under the root
 * one after another and gives up at the first absent one, so a binding exists only when every view
 * was found. inflate adds the layout to a given parent first and binds against that parent, which
 * then becomes the root. The five ton views are kept as separate fields and not as a collection,
 * so code that works on each of them names ton1 to ton5 one by one.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.menu.NutritionTonView;

public final class ViewNutritionFactsBinding implements ViewBinding {
  /**
   * Typed as plain View because it may be any parent passed to inflate or any view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView gram;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView per100;

  @NonNull
  public final TextView perPortion;

  @NonNull
  public final TextView percentHint;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final NutritionTonView ton1;

  @NonNull
  public final NutritionTonView ton2;

  @NonNull
  public final NutritionTonView ton3;

  @NonNull
  public final NutritionTonView ton4;

  @NonNull
  public final NutritionTonView ton5;

  @NonNull
  public final ConstraintLayout tons;

  private ViewNutritionFactsBinding(@NonNull View rootView, @NonNull TextView gram,
      @NonNull TextView hint, @NonNull TextView per100, @NonNull TextView perPortion,
      @NonNull TextView percentHint, @NonNull TableLayout table, @NonNull NutritionTonView ton1,
      @NonNull NutritionTonView ton2, @NonNull NutritionTonView ton3, @NonNull NutritionTonView ton4,
      @NonNull NutritionTonView ton5, @NonNull ConstraintLayout tons) {
    this.rootView = rootView;
    this.gram = gram;
    this.hint = hint;
    this.per100 = per100;
    this.perPortion = perPortion;
    this.percentHint = percentHint;
    this.table = table;
    this.ton1 = ton1;
    this.ton2 = ton2;
    this.ton3 = ton3;
    this.ton4 = ton4;
    this.ton5 = ton5;
    this.tons = tons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNutritionFactsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so this check raises a clear
    // NullPointerException before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated into parent and bound against parent, so all twelve views must end up
    // under it for bind to succeed.
    inflater.inflate(R.layout.view_nutrition_facts, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNutritionFactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gram;
      TextView gram = ViewBindings.findChildViewById(rootView, id);
      if (gram == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.per_100;
      TextView per100 = ViewBindings.findChildViewById(rootView, id);
      if (per100 == null) {
        break missingId;
      }

      id = R.id.per_portion;
      TextView perPortion = ViewBindings.findChildViewById(rootView, id);
      if (perPortion == null) {
        break missingId;
      }

      id = R.id.percent_hint;
      TextView percentHint = ViewBindings.findChildViewById(rootView, id);
      if (percentHint == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The five ton lookups run in numeric order, so when ton_3 is absent but ton_1 and ton_2
      // exist, the block is left with id set to ton_3 and the message names it.
      id = R.id.ton_1;
      NutritionTonView ton1 = ViewBindings.findChildViewById(rootView, id);
      if (ton1 == null) {
        break missingId;
      }

      id = R.id.ton_2;
      NutritionTonView ton2 = ViewBindings.findChildViewById(rootView, id);
      if (ton2 == null) {
        break missingId;
      }

      id = R.id.ton_3;
      NutritionTonView ton3 = ViewBindings.findChildViewById(rootView, id);
      if (ton3 == null) {
        break missingId;
      }

      id = R.id.ton_4;
      NutritionTonView ton4 = ViewBindings.findChildViewById(rootView, id);
      if (ton4 == null) {
        break missingId;
      }

      id = R.id.ton_5;
      NutritionTonView ton5 = ViewBindings.findChildViewById(rootView, id);
      if (ton5 == null) {
        break missingId;
      }

      // Checked last, so a missing tons is reported only when all eleven earlier views were found.
      id = R.id.tons;
      ConstraintLayout tons = ViewBindings.findChildViewById(rootView, id);
      if (tons == null) {
        break missingId;
      }

      return new ViewNutritionFactsBinding(rootView, gram, hint, per100, perPortion, percentHint,
          table, ton1, ton2, ton3, ton4, ton5, tons);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message;
    // the lookup order above decides which id this is when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
