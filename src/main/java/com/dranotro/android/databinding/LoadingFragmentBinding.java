/*
 * Binds a LinearLayout with a toolbar and an included loading layout, exposing the latter as a
 * nested LoadingActivityBinding rather than a plain view. bind first finds the include's root by
 * R.id.loading and binds it with LoadingActivityBinding.bind, then finds the toolbar.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class LoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingActivityBinding loading;

  @NonNull
  public final Toolbar toolbar;

  private LoadingFragmentBinding(@NonNull LinearLayout rootView, @NonNull LoadingActivityBinding loading,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      // Looked up as a plain View because its children are resolved by the nested binding, not
      // here.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws first, naming
      // that inner ID, and the toolbar is never checked.
      LoadingActivityBinding binding_loading = LoadingActivityBinding.bind(loading);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LoadingFragmentBinding((LinearLayout) rootView, binding_loading, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
