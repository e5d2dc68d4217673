/*
 * Binds a header text and a ViewPager that are placed directly inside a parent the caller
 * supplies. Unlike detached bindings, inflate has no attach flag: it always inflates into parent
 * and then binds on parent. The binding's root is therefore that parent, typed as a plain View.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranotro.android.R;

public final class StoresPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ViewPager pager;

  private StoresPagerBinding(@NonNull View rootView, @NonNull TextView header,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.header = header;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails early when parent is null, because the layout is inflated straight
    // into parent and bound on it; there is no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become its
    // descendants and bind(parent) can find them there.
    inflater.inflate(R.layout.stores_pager, parent);
    // bind receives parent rather than the inflated result, so header and pager are looked up
    // among the parent's children.
    return bind(parent);
  }

  @NonNull
  public static StoresPagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView is stored uncast because it is whatever view the caller passed in, not a fixed
      // layout type.
      return new StoresPagerBinding(rootView, header, pager);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
