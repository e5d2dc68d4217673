/*
 * Binds a RelativeLayout holding a progress bar and two view stubs, one for content and one for an
 * error view. bind requires all three children and throws naming the first missing ID.
 * LoadingFragmentBinding also calls bind on an included copy of this layout, so these IDs must be
 * present there too.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class LoadingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the ViewStub found at bind time; once a stub is inflated it replaces itself in the
   * hierarchy, so this field then refers to a stub no longer attached.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final ProgressBar progress;

  private LoadingActivityBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub contentStub,
      @NonNull ViewStub errorStub, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.contentStub = contentStub;
    this.errorStub = errorStub;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks content_stub, then error_stub, then progress; on the first null, id names that view
    // for the error below.
    missingId: {
      id = R.id.content_stub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.error_stub;
      ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, including when this layout is reached through an
      // include in another layout.
      return new LoadingActivityBinding((RelativeLayout) rootView, contentStub, errorStub,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
