/*
 * Binds a layout whose root view is itself a single TextView, so there are no child lookups.
 * inflate creates the view detached, optionally adds it to parent, and bind wraps it after a null
 * check and a cast.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

public final class ViewPreorderStatusStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewPreorderStatusStateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreorderStatusStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done below, so when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_preorder_status_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreorderStatusStateBinding bind(@NonNull View rootView) {
    // With no ids to check, the only failures are a null root here or a root that is not a
    // TextView at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPreorderStatusStateBinding((TextView) rootView);
  }
}
