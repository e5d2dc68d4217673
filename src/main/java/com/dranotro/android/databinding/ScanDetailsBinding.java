/*
 * Wraps the scan_details layout, giving typed access to a table and to two sections, each with a
 * header text and a linear container. inflate attaches the layout to a required parent and passes
 * that parent to bind. bind then finds every view by ID and fails on the first one that is
 * missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ScanDetailsBinding implements ViewBinding {
  /**
   * This view does not come from scan_details: when the binding is created through inflate, it is
   * the caller's parent, so getRoot returns that view group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TableLayout bottom;

  @NonNull
  public final LinearLayout positions;

  @NonNull
  public final TextView positionsHeader;

  @NonNull
  public final LinearLayout returns;

  @NonNull
  public final TextView returnsHeader;

  private ScanDetailsBinding(@NonNull View rootView, @NonNull TableLayout bottom,
      @NonNull LinearLayout positions, @NonNull TextView positionsHeader,
      @NonNull LinearLayout returns, @NonNull TextView returnsHeader) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.positions = positions;
    this.positionsHeader = positionsHeader;
    this.returns = returns;
    this.returnsHeader = returnsHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because this inflate always attaches the layout; there is no detached
    // variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the content to parent and returns parent, which is why bind
    // searches the parent's tree rather than a separate layout root.
    inflater.inflate(R.layout.scan_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ScanDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first
    // missing view; for example, if only positions_header is absent, the error names
    // positions_header.
    missingId: {
      id = R.id.bottom;
      TableLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.positions;
      LinearLayout positions = ViewBindings.findChildViewById(rootView, id);
      if (positions == null) {
        break missingId;
      }

      id = R.id.positions_header;
      TextView positionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (positionsHeader == null) {
        break missingId;
      }

      id = R.id.returns;
      LinearLayout returns = ViewBindings.findChildViewById(rootView, id);
      if (returns == null) {
        break missingId;
      }

      id = R.id.returns_header;
      TextView returnsHeader = ViewBindings.findChildViewById(rootView, id);
      if (returnsHeader == null) {
        break missingId;
      }

      return new ScanDetailsBinding(rootView, bottom, positions, positionsHeader, returns,
          returnsHeader);
    }
    // getResourceName turns the int ID into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
