/*
 * Binds a layout with a card, a link button, two edit texts and a toolbar under a LinearLayout
 * root. inflate builds the view tree from R.layout.fragment_card_link, adds it to parent when
 * asked, and passes it to bind. bind finds the five children by id in order and throws at the
 * first one absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class FragmentCardLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final Button link;

  @NonNull
  public final EditText pin;

  @NonNull
  public final EditText token;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCardLinkBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull Button link, @NonNull EditText pin, @NonNull EditText token,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.card = card;
    this.link = link;
    this.pin = pin;
    this.token = token;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the inflated root itself, still
    // taking layout params from parent when one is given. Attaching is then done explicitly with
    // addView, so the binding's root is the new view and not parent.
    View root = inflater.inflate(R.layout.fragment_card_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardLinkBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.link;
      Button link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.pin;
      EditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.token;
      EditText token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCardLinkBinding((LinearLayout) rootView, card, link, pin, token, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
