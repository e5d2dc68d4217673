/*
 * Binds a LinearLayout error layout holding a reload button and a message text, both found by id
 * in bind. The first absent child aborts with a NullPointerException naming its id, and only a
 * complete pair reaches the private constructor.
 */
package com.dranotro.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadingErrorReload;

  @NonNull
  public final TextView loadingErrorText;

  private ErrorBinding(@NonNull LinearLayout rootView, @NonNull Button loadingErrorReload,
      @NonNull TextView loadingErrorText) {
    this.rootView = rootView;
    this.loadingErrorReload = loadingErrorReload;
    this.loadingErrorText = loadingErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading_error_reload;
      Button loadingErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorReload == null) {
        break missingId;
      }

      id = R.id.loading_error_text;
      TextView loadingErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorText == null) {
        break missingId;
      }

      // The cast comes after both lookups. A non-LinearLayout root that has both children yields
      // ClassCastException here, while a missing child is reported before the cast is ever tried.
      return new ErrorBinding((LinearLayout) rootView, loadingErrorReload, loadingErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
