/*
 * Wraps the scanner layout, exposing its camera preview, hint text and toolbar. inflate builds the
 * layout detached, optionally adds it to a parent and hands it to bind. bind finds the three
 * children by ID and requires the root to be a RelativeLayout.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.gms.vision.CameraPreview;

public final class ScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraPreview camera;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Toolbar toolbar;

  private ScannerBinding(@NonNull RelativeLayout rootView, @NonNull CameraPreview camera,
      @NonNull TextView hint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.camera = camera;
    this.hint = hint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params, while attachment is left to the explicit addView below; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, whose ID is then reported in
      // the exception.
      id = R.id.camera;
      CameraPreview camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of another type is passed.
      return new ScannerBinding((RelativeLayout) rootView, camera, hint, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
