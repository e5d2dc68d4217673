/*
 * Wraps the media pager adapter layout, whose root is itself a MediaView with no children to look
 * up. inflate creates the view unattached and adds it to parent only when asked, and bind rejects
 * null and casts.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranotro.android.R;

import io.dranotro.widget.MediaView;

public final class AdapterMediaPagerBinding implements ViewBinding {
  @NonNull
  private final MediaView rootView;

  private AdapterMediaPagerBinding(@NonNull MediaView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediaView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMediaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_media_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMediaPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a MediaView; a different root type throws ClassCastException here.
    return new AdapterMediaPagerBinding((MediaView) rootView);
  }
}
