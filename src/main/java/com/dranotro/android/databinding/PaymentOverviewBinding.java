/*
 * Wraps the payment overview layout. Its ScrollView root holds a confirm button, a provider
 * Spinner, a scan details view, and paired tip and total controls, each made of a label, an
 * ImeEditText for a custom value and an icon, plus a RadioGroup of predefined tips. inflate builds
 * the layout and passes its root to bind. bind resolves all eleven children by id in a fixed order
 * and constructs the binding only when each one exists. The first missing id stops the search and
 * is reported by resource name in a NullPointerException.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.ImeEditText;
import com.dranotro.android.utils.widgets.ScanDetailsView;

public final class PaymentOverviewBinding implements ViewBinding {
  /**
   * The root view handed to bind, stored after a cast to ScrollView and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView meta;

  @NonNull
  public final Spinner provider;

  @NonNull
  public final ScanDetailsView scanDetails;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImeEditText tipCustom;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final RadioGroup tipPredefined;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImeEditText totalCustom;

  @NonNull
  public final ImageView totalIcon;

  private PaymentOverviewBinding(@NonNull ScrollView rootView, @NonNull Button confirm,
      @NonNull TextView meta, @NonNull Spinner provider, @NonNull ScanDetailsView scanDetails,
      @NonNull TextView tip, @NonNull ImeEditText tipCustom, @NonNull ImageView tipIcon,
      @NonNull RadioGroup tipPredefined, @NonNull TextView total,
      @NonNull ImeEditText totalCustom, @NonNull ImageView totalIcon) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.meta = meta;
    this.provider = provider;
    this.scanDetails = scanDetails;
    this.tip = tip;
    this.tipCustom = tipCustom;
    this.tipIcon = tipIcon;
    this.tipPredefined = tipPredefined;
    this.total = total;
    this.totalCustom = totalCustom;
    this.totalIcon = totalIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form for a detached layout. With a null parent and attachToParent false, no
    // parent layout parameters are applied and the view is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The view is added by addView below, after
    // inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOverviewBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // With eleven lookups, the check order decides which id gets reported. If both tip_custom and
    // total_icon were absent, id would still hold R.id.tip_custom when the block is left, because
    // the search stops at the first null.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.meta;
      TextView meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
        break missingId;
      }

      id = R.id.provider;
      Spinner provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.scan_details;
      ScanDetailsView scanDetails = ViewBindings.findChildViewById(rootView, id);
      if (scanDetails == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_custom;
      ImeEditText tipCustom = ViewBindings.findChildViewById(rootView, id);
      if (tipCustom == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tip_predefined;
      RadioGroup tipPredefined = ViewBindings.findChildViewById(rootView, id);
      if (tipPredefined == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_custom;
      ImeEditText totalCustom = ViewBindings.findChildViewById(rootView, id);
      if (totalCustom == null) {
        break missingId;
      }

      id = R.id.total_icon;
      ImageView totalIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalIcon == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The cast to ScrollView throws
      // ClassCastException if bind was given some other root type.
      return new PaymentOverviewBinding((ScrollView) rootView, confirm, meta, provider, scanDetails,
          tip, tipCustom, tipIcon, tipPredefined, total, totalCustom, totalIcon);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
