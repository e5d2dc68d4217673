/*
 * Binds the PIN input layout, which is merged into a caller-supplied parent instead of having its
 * own root. It exposes four TextViews numbered 0 to 3, a LinearLayout with id chars, and an
 * EditText. inflate adds the layout's views to parent and binds against parent, so getRoot returns
 * that parent. bind resolves all six ids in order and stops at the first one missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class PinInputBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, this is the parent, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView char0;

  @NonNull
  public final TextView char1;

  @NonNull
  public final TextView char2;

  @NonNull
  public final TextView char3;

  @NonNull
  public final LinearLayout chars;

  @NonNull
  public final EditText fake;

  private PinInputBinding(@NonNull View rootView, @NonNull TextView char0, @NonNull TextView char1,
      @NonNull TextView char2, @NonNull TextView char3, @NonNull LinearLayout chars,
      @NonNull EditText fake) {
    this.rootView = rootView;
    this.char0 = char0;
    this.char1 = char1;
    this.char2 = char2;
    this.char3 = char3;
    this.chars = chars;
    this.fake = fake;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail before any inflation, with an exception that
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pin_input, parent);
    // The lookups run on parent because the two-argument inflate has already added the layout's
    // children to it.
    return bind(parent);
  }

  @NonNull
  public static PinInputBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.char_0;
      TextView char_0 = ViewBindings.findChildViewById(rootView, id);
      if (char_0 == null) {
        break missingId;
      }

      id = R.id.char_1;
      TextView char_1 = ViewBindings.findChildViewById(rootView, id);
      if (char_1 == null) {
        break missingId;
      }

      id = R.id.char_2;
      TextView char_2 = ViewBindings.findChildViewById(rootView, id);
      if (char_2 == null) {
        break missingId;
      }

      id = R.id.char_3;
      TextView char_3 = ViewBindings.findChildViewById(rootView, id);
      if (char_3 == null) {
        break missingId;
      }

      id = R.id.chars;
      LinearLayout chars = ViewBindings.findChildViewById(rootView, id);
      if (chars == null) {
        break missingId;
      }

      id = R.id.fake;
      EditText fake = ViewBindings.findChildViewById(rootView, id);
      if (fake == null) {
        break missingId;
      }

      // The snake_case locals map onto the camelCase fields in the same order, char_0 to char0 and
      // so on through fake.
      return new PinInputBinding(rootView, char_0, char_1, char_2, char_3, chars, fake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
