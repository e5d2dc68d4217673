/*
 * Binds the store_details_content layout to typed references for its thirty views, so callers use
 * fields instead of repeated lookups. inflate adds the layout's views directly into a required
 * parent and then hands that parent to bind, so the parent becomes the binding root. bind looks up
 * each id in a fixed order among the root's descendants and stops at the first one that is absent,
 * turning that id into the message of a NullPointerException. The private constructor sets every
 * field once and only bind calls it, so a returned binding never holds a null view.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.StoresPager;

public final class StoreDetailsContentBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because, after inflate, it is the caller's
   * parent container; bind never casts it, so any view type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final LinearLayout contacts;

  @NonNull
  public final LinearLayout contactsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView fax;

  @NonNull
  public final LinearLayout locked;

  /**
   * The Maps SDK expects the host to forward lifecycle calls such as onCreate and onResume to a
   * MapView; nothing in this class does that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout menus;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button news;

  @NonNull
  public final Button offers;

  @NonNull
  public final LinearLayout openingHours;

  @NonNull
  public final LinearLayout openingHoursContainer;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Button reservation;

  @NonNull
  public final TextView status;

  @NonNull
  public final StoresPager stores;

  @NonNull
  public final Button surveys;

  @NonNull
  public final TextView teaser;

  @NonNull
  public final TextView twitter;

  @NonNull
  public final Button unlock;

  @NonNull
  public final LinearLayout utilization;

  @NonNull
  public final LinearLayout utilizationContainer;

  @NonNull
  public final TextView website;

  @NonNull
  public final TextView yelp;

  /**
   * Only reached from bind after every lookup has succeeded, so the references are stored without
   * further checks.
   */
  private StoreDetailsContentBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull TextView badgeText, @NonNull LinearLayout contacts,
      @NonNull LinearLayout contactsContainer, @NonNull TextView description,
      @NonNull LinearLayout descriptionContainer, @NonNull TextView distance,
      @NonNull TextView email, @NonNull TextView facebook, @NonNull TextView fax,
      @NonNull LinearLayout locked, @NonNull MapView map, @NonNull LinearLayout menus,
      @NonNull TextView name, @NonNull Button news, @NonNull Button offers,
      @NonNull LinearLayout openingHours, @NonNull LinearLayout openingHoursContainer,
      @NonNull TextView phone, @NonNull Button reservation, @NonNull TextView status,
      @NonNull StoresPager stores, @NonNull Button surveys, @NonNull TextView teaser,
      @NonNull TextView twitter, @NonNull Button unlock, @NonNull LinearLayout utilization,
      @NonNull LinearLayout utilizationContainer, @NonNull TextView website, @NonNull TextView yelp) {
    this.rootView = rootView;
    this.address = address;
    this.badgeText = badgeText;
    this.contacts = contacts;
    this.contactsContainer = contactsContainer;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.distance = distance;
    this.email = email;
    this.facebook = facebook;
    this.fax = fax;
    this.locked = locked;
    this.map = map;
    this.menus = menus;
    this.name = name;
    this.news = news;
    this.offers = offers;
    this.openingHours = openingHours;
    this.openingHoursContainer = openingHoursContainer;
    this.phone = phone;
    this.reservation = reservation;
    this.status = status;
    this.stores = stores;
    this.surveys = surveys;
    this.teaser = teaser;
    this.twitter = twitter;
    this.unlock = unlock;
    this.utilization = utilization;
    this.utilizationContainer = utilizationContainer;
    this.website = website;
    this.yelp = yelp;
  }

  /**
   * Returns the view handed to bind, which after inflate is the caller's parent rather than a view
   * created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: the layout's views always go directly into parent, so parent must not be
   * null.
   */
  @NonNull
  public static StoreDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails with the message "parent" instead of failing later in
    // bind with a less direct error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, LayoutInflater attaches the inflated content to parent, so
    // the returned view is not needed here.
    inflater.inflate(R.layout.store_details_content, parent);
    // Binding the parent means lookups search all of parent's children in order, so a view with a
    // matching id that was already in parent before this call can be found ahead of the newly
    // inflated one.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry all thirty ids. The root itself is not searched,
   * because ViewBindings.findChildViewById only looks inside the children of a ViewGroup and
   * returns null for any other view.
   */
  @NonNull
  public static StoreDetailsContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, while
    // keeping each found view in scope for the constructor call.
    missingId: {
      id = R.id.address;
      // The result is cast to the local's type, so a view with this id but of another class throws
      // ClassCastException rather than being reported as missing.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.contacts;
      LinearLayout contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_container;
      LinearLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fax;
      TextView fax = ViewBindings.findChildViewById(rootView, id);
      if (fax == null) {
        break missingId;
      }

      id = R.id.locked;
      LinearLayout locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.map;
      // Order matters only for which missing view is reported: if both map and yelp are absent,
      // the message names map because it is checked first.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.menus;
      LinearLayout menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.news;
      Button news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.offers;
      Button offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      LinearLayout openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.opening_hours_container;
      LinearLayout openingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.reservation;
      Button reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stores;
      StoresPager stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.surveys;
      Button surveys = ViewBindings.findChildViewById(rootView, id);
      if (surveys == null) {
        break missingId;
      }

      id = R.id.teaser;
      TextView teaser = ViewBindings.findChildViewById(rootView, id);
      if (teaser == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.utilization;
      LinearLayout utilization = ViewBindings.findChildViewById(rootView, id);
      if (utilization == null) {
        break missingId;
      }

      id = R.id.utilization_container;
      LinearLayout utilizationContainer = ViewBindings.findChildViewById(rootView, id);
      if (utilizationContainer == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.yelp;
      TextView yelp = ViewBindings.findChildViewById(rootView, id);
      if (yelp == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the arguments follow the
      // constructor's parameter order, which matches the order of the lookups.
      return new StoreDetailsContentBinding(rootView, address, badgeText, contacts,
          contactsContainer, description, descriptionContainer, distance, email, facebook, fax,
          locked, map, menus, name, news, offers, openingHours, openingHoursContainer, phone,
          reservation, status, stores, surveys, teaser, twitter, unlock, utilization,
          utilizationContainer, website, yelp);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // email view yields a message ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
