/*
 * Collects typed references to twenty-three views of one layout: text views, buttons, table rows
 * and a linear layout. inflate adds the layout into a caller-supplied parent and then binds that
 * parent, so the parent becomes the root. bind resolves every id in alphabetical order of the ids
 * and builds the binding only when all of them are present. The first absent id ends the search
 * and is reported in a NullPointerException. Fields are public and final, so callers read the
 * views directly and the set of references cannot change after construction.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ViewPreorderDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView canceled;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView deliveryDateLabel;

  @NonNull
  public final TextView deliveryLocation;

  /**
   * The delivery location, delivery option, external id and payment option each have a table row
   * bound as its own field alongside the matching text view.
   */
  @NonNull
  public final TableRow deliveryLocationContainer;

  @NonNull
  public final TextView deliveryOption;

  @NonNull
  public final TableRow deliveryOptionContainer;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView editable;

  @NonNull
  public final TextView externalId;

  @NonNull
  public final TableRow externalIdContainer;

  @NonNull
  public final Button externalIdQrCode;

  @NonNull
  public final Button feedback;

  @NonNull
  public final Button payable;

  @NonNull
  public final TextView paymentAllowsRefunds;

  @NonNull
  public final TextView paymentOption;

  @NonNull
  public final TableRow paymentOptionContainer;

  @NonNull
  public final TextView paymentRefundState;

  @NonNull
  public final Button rewards;

  @NonNull
  public final Button save;

  /**
   * The constructor only stores references. All checking for missing views happens in bind, its
   * only caller since the constructor is private.
   */
  private ViewPreorderDetailsBinding(@NonNull View rootView, @NonNull TextView canceled,
      @NonNull TextView contact, @NonNull LinearLayout container, @NonNull Button delete,
      @NonNull TextView deliveryDate, @NonNull TextView deliveryDateLabel,
      @NonNull TextView deliveryLocation,
      @NonNull TableRow deliveryLocationContainer, @NonNull TextView deliveryOption,
      @NonNull TableRow deliveryOptionContainer, @NonNull Button done, @NonNull TextView editable,
      @NonNull TextView externalId, @NonNull TableRow externalIdContainer,
      @NonNull Button externalIdQrCode, @NonNull Button feedback, @NonNull Button payable,
      @NonNull TextView paymentAllowsRefunds, @NonNull TextView paymentOption,
      @NonNull TableRow paymentOptionContainer, @NonNull TextView paymentRefundState,
      @NonNull Button rewards, @NonNull Button save) {
    this.rootView = rootView;
    this.canceled = canceled;
    this.contact = contact;
    this.container = container;
    this.delete = delete;
    this.deliveryDate = deliveryDate;
    this.deliveryDateLabel = deliveryDateLabel;
    this.deliveryLocation = deliveryLocation;
    this.deliveryLocationContainer = deliveryLocationContainer;
    this.deliveryOption = deliveryOption;
    this.deliveryOptionContainer = deliveryOptionContainer;
    this.done = done;
    this.editable = editable;
    this.externalId = externalId;
    this.externalIdContainer = externalIdContainer;
    this.externalIdQrCode = externalIdQrCode;
    this.feedback = feedback;
    this.payable = payable;
    this.paymentAllowsRefunds = paymentAllowsRefunds;
    this.paymentOption = paymentOption;
    this.paymentOptionContainer = paymentOptionContainer;
    this.paymentRefundState = paymentRefundState;
    this.rewards = rewards;
    this.save = save;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreorderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is stopped here because the @NonNull annotation has no runtime effect.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent because parent is non-null and no attach flag is
    // passed, so bind below searches parent.
    inflater.inflate(R.layout.view_preorder_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPreorderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id whose lookup
    // returned null.
    missingId: {
      id = R.id.canceled;
      TextView canceled = ViewBindings.findChildViewById(rootView, id);
      if (canceled == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.container;
      // container must be a LinearLayout; a view with this id of another class fails the
      // assignment with ClassCastException rather than reaching the missing-id path.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      // Each button field needs an actual Button; a plain TextView with this id would be found by
      // the lookup but fail the assignment.
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_date_label;
      TextView deliveryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateLabel == null) {
        break missingId;
      }

      id = R.id.delivery_location;
      TextView deliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocation == null) {
        break missingId;
      }

      id = R.id.delivery_location_container;
      // Rows are required just like the views that carry text: a missing row stops binding even if
      // the matching text view was found.
      TableRow deliveryLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationContainer == null) {
        break missingId;
      }

      id = R.id.delivery_option;
      TextView deliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOption == null) {
        break missingId;
      }

      id = R.id.delivery_option_container;
      TableRow deliveryOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionContainer == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.editable;
      TextView editable = ViewBindings.findChildViewById(rootView, id);
      if (editable == null) {
        break missingId;
      }

      id = R.id.external_id;
      TextView externalId = ViewBindings.findChildViewById(rootView, id);
      if (externalId == null) {
        break missingId;
      }

      id = R.id.external_id_container;
      TableRow externalIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (externalIdContainer == null) {
        break missingId;
      }

      id = R.id.external_id_qr_code;
      // The QR code control is declared as a Button, so whatever view carries this id must be a
      // Button or a subclass of it.
      Button externalIdQrCode = ViewBindings.findChildViewById(rootView, id);
      if (externalIdQrCode == null) {
        break missingId;
      }

      id = R.id.feedback;
      Button feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.payable;
      Button payable = ViewBindings.findChildViewById(rootView, id);
      if (payable == null) {
        break missingId;
      }

      id = R.id.payment_allows_refunds;
      // The payment text views are checked one after another; if several are absent, only the
      // first in this sequence is reported.
      TextView paymentAllowsRefunds = ViewBindings.findChildViewById(rootView, id);
      if (paymentAllowsRefunds == null) {
        break missingId;
      }

      id = R.id.payment_option;
      TextView paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.payment_option_container;
      TableRow paymentOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionContainer == null) {
        break missingId;
      }

      id = R.id.payment_refund_state;
      TextView paymentRefundState = ViewBindings.findChildViewById(rootView, id);
      if (paymentRefundState == null) {
        break missingId;
      }

      id = R.id.rewards;
      Button rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded, so every argument is non-null,
      // matching the @NonNull fields.
      return new ViewPreorderDetailsBinding(rootView, canceled, contact, container, delete,
          deliveryDate, deliveryDateLabel, deliveryLocation, deliveryLocationContainer,
          deliveryOption, deliveryOptionContainer, done, editable, externalId, externalIdContainer,
          externalIdQrCode, feedback, payable, paymentAllowsRefunds, paymentOption,
          paymentOptionContainer, paymentRefundState, rewards, save);
    }
    // For example, if only save is absent, twenty-two lookups succeed, the last one breaks out,
    // and the message carries the resource name of save's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
