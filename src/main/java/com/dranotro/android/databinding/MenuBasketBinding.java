/*
 * Holds typed references to the 36 child views of the menu_basket layout, whose root is a
 * LinearLayout. inflate builds the layout and delegates to bind; bind looks up each view by id in
 * declaration order, stops at the first one missing and reports it, and otherwise passes all of
 * them to the private constructor. Many input widgets come with a second field of the same name
 * plus Container, always a TableRow, so callers can address the row separately from the widget
 * inside it. Instances do not change once built.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

import io.dranotro.menu.preorder.SlotSpinner;

public final class MenuBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basketMinOrderHint;

  @NonNull
  public final EditText comment;

  /**
   * First of the fourteen TableRow Container fields; each is looked up by its own container id, so
   * bind does not relate a row to the widget it holds.
   */
  @NonNull
  public final TableRow commentContainer;

  @NonNull
  public final TextView deliveryDate;

  /**
   * A LinearLayout rather than a single widget; bind only checks that it exists, not what children
   * it holds.
   */
  @NonNull
  public final LinearLayout deliveryDates;

  @NonNull
  public final TextView deliveryDatesAdd;

  @NonNull
  public final TableRow deliveryDatesContainer;

  /**
   * The three delivery Spinners are plain framework Spinners, unlike slot.
   */
  @NonNull
  public final Spinner deliveryLocation;

  @NonNull
  public final TableRow deliveryLocationContainer;

  @NonNull
  public final Spinner deliveryOption;

  @NonNull
  public final TableRow deliveryOptionContainer;

  @NonNull
  public final TextView deliveryPackaging;

  @NonNull
  public final TableRow deliveryPackagingContainer;

  @NonNull
  public final Spinner deliveryTakeaway;

  @NonNull
  public final TableRow deliveryTakeawayContainer;

  @NonNull
  public final EditText email;

  @NonNull
  public final TableRow emailContainer;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TableRow firstNameContainer;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TableRow lastNameContainer;

  /**
   * A ComposeView: bind only finds it, and this class sets no content on it, so whatever it shows
   * has to be set by the caller after binding.
   */
  @NonNull
  public final ComposeView legal;

  /**
   * A framework CheckBox, bound independently of legal; bind does not link the two.
   */
  @NonNull
  public final CheckBox legalAccept;

  @NonNull
  public final EditText matNr;

  @NonNull
  public final TableRow matNrContainer;

  @NonNull
  public final ComposeView order;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TableRow phoneNumberContainer;

  /**
   * From appcompat, not the framework Switch, so the view under reusable_packaging must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SwitchCompat reusablePackaging;

  @NonNull
  public final TableRow reusablePackagingContainer;

  /**
   * SlotSpinner comes from the io.dranotro.menu.preorder package; the layout must declare that
   * class or a subclass under slot, otherwise bind fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final SlotSpinner slot;

  @NonNull
  public final TableRow slotContainer;

  @NonNull
  public final SwitchCompat studentSwitch;

  @NonNull
  public final TableRow studentSwitchContainer;

  @NonNull
  public final TableLayout table;

  /**
   * The androidx Toolbar, not android.widget.Toolbar; a framework Toolbar under this id would fail
   * the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind once all 36 lookups succeeded, so no field can be null.
   */
  private MenuBasketBinding(@NonNull LinearLayout rootView, @NonNull TextView basketMinOrderHint,
      @NonNull EditText comment, @NonNull TableRow commentContainer,
      @NonNull TextView deliveryDate, @NonNull LinearLayout deliveryDates,
      @NonNull TextView deliveryDatesAdd, @NonNull TableRow deliveryDatesContainer,
      @NonNull Spinner deliveryLocation, @NonNull TableRow deliveryLocationContainer,
      @NonNull Spinner deliveryOption, @NonNull TableRow deliveryOptionContainer,
      @NonNull TextView deliveryPackaging, @NonNull TableRow deliveryPackagingContainer,
      @NonNull Spinner deliveryTakeaway, @NonNull TableRow deliveryTakeawayContainer,
      @NonNull EditText email, @NonNull TableRow emailContainer, @NonNull EditText firstName,
      @NonNull TableRow firstNameContainer, @NonNull EditText lastName,
      @NonNull TableRow lastNameContainer, @NonNull ComposeView legal,
      @NonNull CheckBox legalAccept, @NonNull EditText matNr, @NonNull TableRow matNrContainer,
      @NonNull ComposeView order, @NonNull EditText phoneNumber,
      @NonNull TableRow phoneNumberContainer, @NonNull SwitchCompat reusablePackaging,
      @NonNull TableRow reusablePackagingContainer, @NonNull SlotSpinner slot,
      @NonNull TableRow slotContainer, @NonNull SwitchCompat studentSwitch,
      @NonNull TableRow studentSwitchContainer, @NonNull TableLayout table,
      @NonNull Toolbar toolbar) {
    // Plain reference assignment; the binding shares the views with the hierarchy, so changes made
    // through a field show up in the layout.
    this.rootView = rootView;
    this.basketMinOrderHint = basketMinOrderHint;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.deliveryDate = deliveryDate;
    this.deliveryDates = deliveryDates;
    this.deliveryDatesAdd = deliveryDatesAdd;
    this.deliveryDatesContainer = deliveryDatesContainer;
    this.deliveryLocation = deliveryLocation;
    this.deliveryLocationContainer = deliveryLocationContainer;
    this.deliveryOption = deliveryOption;
    this.deliveryOptionContainer = deliveryOptionContainer;
    this.deliveryPackaging = deliveryPackaging;
    this.deliveryPackagingContainer = deliveryPackagingContainer;
    this.deliveryTakeaway = deliveryTakeaway;
    this.deliveryTakeawayContainer = deliveryTakeawayContainer;
    this.email = email;
    this.emailContainer = emailContainer;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.lastName = lastName;
    this.lastNameContainer = lastNameContainer;
    this.legal = legal;
    this.legalAccept = legalAccept;
    this.matNr = matNr;
    this.matNrContainer = matNrContainer;
    this.order = order;
    this.phoneNumber = phoneNumber;
    this.phoneNumberContainer = phoneNumberContainer;
    this.reusablePackaging = reusablePackaging;
    this.reusablePackagingContainer = reusablePackagingContainer;
    this.slot = slot;
    this.slotContainer = slotContainer;
    this.studentSwitch = studentSwitch;
    this.studentSwitchContainer = studentSwitchContainer;
    this.table = table;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates menu_basket and binds it in one step; the returned binding's getRoot() is the new
   * layout, never parent.
   */
  @NonNull
  public static MenuBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new LinearLayout root rather than parent, while parent
    // still supplies layout params; attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.menu_basket, parent, false);
    // When true, parent must be non-null; the new root becomes its last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated menu_basket hierarchy as well as the one from inflate; the views
   * are only looked up, never created or changed.
   */
  @NonNull
  public static MenuBasketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the view that was
    // missing, and later views are not searched. Example: with email and slot both missing, email
    // is the 16th lookup, the block exits there and the message names email only.
    missingId: {
      id = R.id.basket_min_order_hint;
      // findChildViewById is generic, so the result is cast to TextView at this assignment; a view
      // of an unrelated class under this id throws ClassCastException here instead of breaking
      // out.
      TextView basketMinOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (basketMinOrderHint == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_container;
      TableRow commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_dates;
      LinearLayout deliveryDates = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDates == null) {
        break missingId;
      }

      id = R.id.delivery_dates_add;
      TextView deliveryDatesAdd = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDatesAdd == null) {
        break missingId;
      }

      id = R.id.delivery_dates_container;
      TableRow deliveryDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDatesContainer == null) {
        break missingId;
      }

      id = R.id.delivery_location;
      Spinner deliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocation == null) {
        break missingId;
      }

      id = R.id.delivery_location_container;
      TableRow deliveryLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationContainer == null) {
        break missingId;
      }

      id = R.id.delivery_option;
      Spinner deliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOption == null) {
        break missingId;
      }

      id = R.id.delivery_option_container;
      TableRow deliveryOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionContainer == null) {
        break missingId;
      }

      id = R.id.delivery_packaging;
      TextView deliveryPackaging = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPackaging == null) {
        break missingId;
      }

      id = R.id.delivery_packaging_container;
      TableRow deliveryPackagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPackagingContainer == null) {
        break missingId;
      }

      id = R.id.delivery_takeaway;
      Spinner deliveryTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTakeaway == null) {
        break missingId;
      }

      id = R.id.delivery_takeaway_container;
      TableRow deliveryTakeawayContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTakeawayContainer == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      TableRow emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_container;
      TableRow firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_container;
      TableRow lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.legal;
      // ComposeView lookups work like the others: the id only has to exist under rootView and be a
      // ComposeView, and no composition is started here.
      ComposeView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.legal_accept;
      CheckBox legalAccept = ViewBindings.findChildViewById(rootView, id);
      if (legalAccept == null) {
        break missingId;
      }

      id = R.id.mat_nr;
      EditText matNr = ViewBindings.findChildViewById(rootView, id);
      if (matNr == null) {
        break missingId;
      }

      id = R.id.mat_nr_container;
      TableRow matNrContainer = ViewBindings.findChildViewById(rootView, id);
      if (matNrContainer == null) {
        break missingId;
      }

      id = R.id.order;
      ComposeView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      TableRow phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.reusable_packaging;
      SwitchCompat reusablePackaging = ViewBindings.findChildViewById(rootView, id);
      if (reusablePackaging == null) {
        break missingId;
      }

      id = R.id.reusable_packaging_container;
      TableRow reusablePackagingContainer = ViewBindings.findChildViewById(rootView, id);
      if (reusablePackagingContainer == null) {
        break missingId;
      }

      id = R.id.slot;
      SlotSpinner slot = ViewBindings.findChildViewById(rootView, id);
      if (slot == null) {
        break missingId;
      }

      id = R.id.slot_container;
      TableRow slotContainer = ViewBindings.findChildViewById(rootView, id);
      if (slotContainer == null) {
        break missingId;
      }

      id = R.id.student_switch;
      SwitchCompat studentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (studentSwitch == null) {
        break missingId;
      }

      id = R.id.student_switch_container;
      TableRow studentSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentSwitchContainer == null) {
        break missingId;
      }

      // bind never checks which parent a view has, so table and the TableRow fields are found
      // independently of how they are nested.
      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException; unlike the
      // children, it is not found by id. Arguments follow the constructor order, which matches the
      // field order.
      return new MenuBasketBinding((LinearLayout) rootView, basketMinOrderHint, comment,
          commentContainer, deliveryDate, deliveryDates, deliveryDatesAdd, deliveryDatesContainer,
          deliveryLocation, deliveryLocationContainer, deliveryOption, deliveryOptionContainer,
          deliveryPackaging, deliveryPackagingContainer, deliveryTakeaway, deliveryTakeawayContainer,
          email, emailContainer, firstName, firstNameContainer, lastName, lastNameContainer, legal,
          legalAccept, matNr, matNrContainer, order, phoneNumber, phoneNumberContainer,
          reusablePackaging, reusablePackagingContainer, slot, slotContainer, studentSwitch,
          studentSwitchContainer, table, toolbar);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // string such as com.dranotro.android:id/email, and callers handling a missing view must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
