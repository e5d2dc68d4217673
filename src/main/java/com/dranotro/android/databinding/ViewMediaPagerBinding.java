/*
 * Gathers a media pager's two arrow image views and its inner ViewPager under one root. inflate
 * places the layout into an existing parent and then binds against that parent. bind on its own
 * expects a hierarchy that already holds all three ids, and in either case the result is a fixed
 * set of references.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranotro.android.R;

public final class ViewMediaPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ViewPager innerPager;

  private ViewMediaPagerBinding(@NonNull View rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ViewPager innerPager) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.innerPager = innerPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation creates no separate root, so rootView, and therefore getRoot, is
    // the parent passed in.
    inflater.inflate(R.layout.view_media_pager, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // This is the last of three lookups; if both arrows resolve but this id is absent, the
      // exception names inner_pager.
      id = R.id.inner_pager;
      ViewPager innerPager = ViewBindings.findChildViewById(rootView, id);
      if (innerPager == null) {
        break missingId;
      }

      return new ViewMediaPagerBinding(rootView, arrowLeft, arrowRight, innerPager);
    }
    // Each lookup assigns id before it searches, so after a break id identifies exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
