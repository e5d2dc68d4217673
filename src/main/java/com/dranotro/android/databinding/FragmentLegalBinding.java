/*
 * Binds a legal-information layout under a LinearLayout root: three text views for licenses,
 * privacy and terms of use, plus a toolbar. inflate builds it from R.layout.fragment_legal and may
 * attach it to parent before calling bind. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class FragmentLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView licenses;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLegalBinding(@NonNull LinearLayout rootView, @NonNull TextView licenses,
      @NonNull TextView privacy, @NonNull TextView termsOfUse, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.licenses = licenses;
    this.privacy = privacy;
    this.termsOfUse = termsOfUse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.licenses;
      TextView licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // The Java name termsOfUse pairs with the resource id terms_of_use. Renaming that id in the
      // layout without changing it here makes bind fail at this lookup.
      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // toolbar is looked up last, so it is reported as missing only when all three text views are
      // present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLegalBinding((LinearLayout) rootView, licenses, privacy, termsOfUse,
          toolbar);
    }
    // Reached only through a break, so id is always the one whose lookup just failed;
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
