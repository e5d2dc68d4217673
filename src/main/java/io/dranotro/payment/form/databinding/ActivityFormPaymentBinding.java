/*
 * Inflates the form payment layout and binds four children: the fields list, the form container, a
 * progress bar and a toolbar. Both inflate overloads pass the new root to bind, which finds the
 * children by id in a fixed order and constructs the binding only if all four exist. The first
 * missing view aborts the search, and its resource name goes into a NullPointerException. getRoot
 * returns the RelativeLayout root.
 */
package io.dranotro.payment.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dranotro.payment.form.R$id;
import io.dranotro.payment.form.R$layout;

/**
 * A view binding implementation which holds references to all views from the R.layout.activity_form_payment layout
 * using view binding
 */
public final class ActivityFormPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fields;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so every instance has passed bind's checks and no field is null.
   */
  private ActivityFormPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fields, @NonNull LinearLayout form, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fields = fields;
    this.form = form;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; when a parent is given it still
    // supplies layout params for the root.
    View root = inflater.inflate(R$layout.activity_form_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that failed;
    // later lookups are skipped.
    missingId: {
      id = R$id.fields;
      RecyclerView fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R$id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      // The progress bar is looked up under this package's own R$id.progress_bar.
      id = R$id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R$id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityFormPaymentBinding((RelativeLayout) rootView, fields, form, progressBar,
          toolbar);
    }
    // For example, if fields and form are found but progress_bar is not, id is R$id.progress_bar
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
