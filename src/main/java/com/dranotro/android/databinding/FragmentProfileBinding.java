/*
 * Gives the profile screen one object that holds typed, non-null references to 24 views of its
 * layout plus the LinearLayout root. inflate builds the view tree from the layout resource and
 * passes the new root to bind. bind alone decides whether a binding is made: it searches the root
 * for each ID in a fixed order, then either builds the object or throws for the first ID it cannot
 * find. Every field is final and is set once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the same order as the lookups in bind, which is alphabetical by view ID.
   */
  @NonNull
  public final TextView changeProfile;

  @NonNull
  public final TextView confirmMail;

  @NonNull
  public final TextView developer;

  @NonNull
  public final LinearLayout developerSection;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView legal;

  @NonNull
  public final TextView linkCard;

  @NonNull
  public final LinearLayout myAccountSection;

  /**
   * Each of myFavorites, myPoints and myVisits is a LinearLayout. Each has its own badge TextView,
   * found by a separate ID, so a badge can be reached without searching inside its row.
   */
  @NonNull
  public final LinearLayout myFavorites;

  @NonNull
  public final TextView myFavoritesBadge;

  @NonNull
  public final LinearLayout myPoints;

  @NonNull
  public final TextView myPointsBadge;

  @NonNull
  public final LinearLayout mySection;

  @NonNull
  public final LinearLayout myVisits;

  @NonNull
  public final TextView myVisitsBadge;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView pin;

  @NonNull
  public final TextView preorders;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView qualityManagement;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transactions;

  @NonNull
  public final TextView unlockStore;

  @NonNull
  public final TextView vytal;

  /**
   * Arguments are matched by position, and all of them except the toolbar are TextView or
   * LinearLayout. Two neighbours of the same type could be swapped in the call in bind without a
   * compile error, so the order here and there must stay identical.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView changeProfile,
      @NonNull TextView confirmMail, @NonNull TextView developer,
      @NonNull LinearLayout developerSection, @NonNull TextView help, @NonNull TextView legal,
      @NonNull TextView linkCard, @NonNull LinearLayout myAccountSection,
      @NonNull LinearLayout myFavorites, @NonNull TextView myFavoritesBadge,
      @NonNull LinearLayout myPoints, @NonNull TextView myPointsBadge,
      @NonNull LinearLayout mySection, @NonNull LinearLayout myVisits,
      @NonNull TextView myVisitsBadge, @NonNull TextView payment, @NonNull TextView pin,
      @NonNull TextView preorders, @NonNull TextView privacy, @NonNull TextView qualityManagement,
      @NonNull Toolbar toolbar, @NonNull TextView transactions, @NonNull TextView unlockStore,
      @NonNull TextView vytal) {
    this.rootView = rootView;
    this.changeProfile = changeProfile;
    this.confirmMail = confirmMail;
    this.developer = developer;
    this.developerSection = developerSection;
    this.help = help;
    this.legal = legal;
    this.linkCard = linkCard;
    this.myAccountSection = myAccountSection;
    this.myFavorites = myFavorites;
    this.myFavoritesBadge = myFavoritesBadge;
    this.myPoints = myPoints;
    this.myPointsBadge = myPointsBadge;
    this.mySection = mySection;
    this.myVisits = myVisits;
    this.myVisitsBadge = myVisitsBadge;
    this.payment = payment;
    this.pin = pin;
    this.preorders = preorders;
    this.privacy = privacy;
    this.qualityManagement = qualityManagement;
    this.toolbar = toolbar;
    this.transactions = transactions;
    this.unlockStore = unlockStore;
    this.vytal = vytal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast; it is never looked up again.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, which
    // bind requires. The parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the view is added here by hand.
      parent.addView(root);
    }
    // A missing ID surfaces here as the exception from bind, so inflate never returns a partial
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block gives every failure one exit. Each step stores its ID in id before
    // searching, so a break leaves id on the view that was not found. For example, if the layout
    // lacks my_points_badge, the first eleven lookups succeed, id becomes R.id.my_points_badge,
    // the lookup returns null, and the exception names my_points_badge. The twelve later IDs are
    // never searched.
    missingId: {
      id = R.id.change_profile;
      // findChildViewById is generic, so the declared type is only checked at assignment. A view
      // of another class under this ID throws ClassCastException here instead of taking the null
      // path.
      TextView changeProfile = ViewBindings.findChildViewById(rootView, id);
      if (changeProfile == null) {
        break missingId;
      }

      id = R.id.confirm_mail;
      TextView confirmMail = ViewBindings.findChildViewById(rootView, id);
      if (confirmMail == null) {
        break missingId;
      }

      id = R.id.developer;
      TextView developer = ViewBindings.findChildViewById(rootView, id);
      if (developer == null) {
        break missingId;
      }

      id = R.id.developer_section;
      LinearLayout developerSection = ViewBindings.findChildViewById(rootView, id);
      if (developerSection == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.legal;
      TextView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.link_card;
      TextView linkCard = ViewBindings.findChildViewById(rootView, id);
      if (linkCard == null) {
        break missingId;
      }

      id = R.id.my_account_section;
      LinearLayout myAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSection == null) {
        break missingId;
      }

      id = R.id.my_favorites;
      LinearLayout myFavorites = ViewBindings.findChildViewById(rootView, id);
      if (myFavorites == null) {
        break missingId;
      }

      id = R.id.my_favorites_badge;
      TextView myFavoritesBadge = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesBadge == null) {
        break missingId;
      }

      id = R.id.my_points;
      LinearLayout myPoints = ViewBindings.findChildViewById(rootView, id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.my_points_badge;
      TextView myPointsBadge = ViewBindings.findChildViewById(rootView, id);
      if (myPointsBadge == null) {
        break missingId;
      }

      id = R.id.my_section;
      LinearLayout mySection = ViewBindings.findChildViewById(rootView, id);
      if (mySection == null) {
        break missingId;
      }

      id = R.id.my_visits;
      LinearLayout myVisits = ViewBindings.findChildViewById(rootView, id);
      if (myVisits == null) {
        break missingId;
      }

      id = R.id.my_visits_badge;
      TextView myVisitsBadge = ViewBindings.findChildViewById(rootView, id);
      if (myVisitsBadge == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.preorders;
      TextView preorders = ViewBindings.findChildViewById(rootView, id);
      if (preorders == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.quality_management;
      TextView qualityManagement = ViewBindings.findChildViewById(rootView, id);
      if (qualityManagement == null) {
        break missingId;
      }

      // toolbar is the 21st of 24 lookups, so a layout without it fails only after every ID from
      // change_profile through quality_management has been found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactions;
      TextView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.unlock_store;
      TextView unlockStore = ViewBindings.findChildViewById(rootView, id);
      if (unlockStore == null) {
        break missingId;
      }

      id = R.id.vytal;
      TextView vytal = ViewBindings.findChildViewById(rootView, id);
      if (vytal == null) {
        break missingId;
      }

      // The cast assumes that the view passed to bind is a LinearLayout; any other root type
      // throws ClassCastException here, after all 24 children have been found.
      return new FragmentProfileBinding((LinearLayout) rootView, changeProfile, confirmMail,
          developer, developerSection, help, legal, linkCard, myAccountSection, myFavorites,
          myFavoritesBadge, myPoints, myPointsBadge, mySection, myVisits, myVisitsBadge, payment,
          pin, preorders, privacy, qualityManagement, toolbar, transactions, unlockStore, vytal);
    }
    // getResourceName turns the stored ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
