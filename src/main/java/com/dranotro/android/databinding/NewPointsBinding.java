/*
 * Binds a LinearLayout holding a title, three point-related TextViews and a Button. The
 * single-argument inflate delegates with no parent and no attachment. The three-argument inflate
 * builds the layout and passes the root to bind. bind resolves five children by ID in order and
 * throws on the first that is absent.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class NewPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionPoints;

  @NonNull
  public final TextView actionPointsTotal;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView issuedActionPoints;

  @NonNull
  public final TextView title;

  private NewPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView actionPoints,
      @NonNull TextView actionPointsTotal, @NonNull Button button,
      @NonNull TextView issuedActionPoints, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionPoints = actionPoints;
    this.actionPointsTotal = actionPointsTotal;
    this.button = button;
    this.issuedActionPoints = issuedActionPoints;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the returned root has no parent and no parent-derived layout params, so
    // the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPointsBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: action_points, action_points_total, button, issued_action_points, title; id
    // tracks the current one, so the message below names exactly the first missing view.
    missingId: {
      id = R.id.action_points;
      TextView actionPoints = ViewBindings.findChildViewById(rootView, id);
      if (actionPoints == null) {
        break missingId;
      }

      id = R.id.action_points_total;
      TextView actionPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (actionPointsTotal == null) {
        break missingId;
      }

      id = R.id.button;
      // The Button type comes from the assignment target; a view with this ID of a different type
      // fails the generic cast here.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.issued_action_points;
      TextView issuedActionPoints = ViewBindings.findChildViewById(rootView, id);
      if (issuedActionPoints == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every one of the five children has passed its null check before this constructor runs.
      return new NewPointsBinding((LinearLayout) rootView, actionPoints, actionPointsTotal, button,
          issuedActionPoints, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
