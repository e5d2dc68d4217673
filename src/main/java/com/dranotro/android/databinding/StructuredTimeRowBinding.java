/*
 * Binds one row of a time table: a TableRow root with a days text and an hours text. inflate
 * creates the row from its layout and passes it to bind, which resolves both children by id. bind
 * throws naming the first missing id.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class StructuredTimeRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView hours;

  private StructuredTimeRowBinding(@NonNull TableRow rootView, @NonNull TextView days,
      @NonNull TextView hours) {
    this.rootView = rootView;
    this.days = days;
    this.hours = hours;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static StructuredTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row receives the parent's layout params. It is added only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.structured_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructuredTimeRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // days is checked before hours, so when both are absent the exception names days.
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      // The root must be a TableRow; otherwise the cast throws ClassCastException even though days
      // and hours were found.
      return new StructuredTimeRowBinding((TableRow) rootView, days, hours);
    }
    // The failing int id is turned into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
