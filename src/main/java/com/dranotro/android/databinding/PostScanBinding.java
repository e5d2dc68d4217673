/*
 * Gives typed access to the views of the post_scan layout, whose root must be a LinearLayout. Both
 * inflate overloads create the layout, attach it to a parent only on request, and pass the new
 * root to bind. bind looks up seven required children by id and builds the binding only when all
 * are present; otherwise it throws with the resource name of the first id that was missing.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class PostScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView callback;

  @NonNull
  public final CheckBox callbackCheck;

  @NonNull
  public final EditText callbackMail;

  @NonNull
  public final EditText callbackPhone;

  @NonNull
  public final TextView callbackPrivacy;

  @NonNull
  public final Button finish;

  @NonNull
  public final TextView header;

  private PostScanBinding(@NonNull LinearLayout rootView, @NonNull CardView callback,
      @NonNull CheckBox callbackCheck, @NonNull EditText callbackMail,
      @NonNull EditText callbackPhone, @NonNull TextView callbackPrivacy, @NonNull Button finish,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.callback = callback;
    this.callbackCheck = callbackCheck;
    this.callbackMail = callbackMail;
    this.callbackPhone = callbackPhone;
    this.callbackPrivacy = callbackPrivacy;
    this.finish = finish;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and gets no layout params from any
   * container.
   */
  @NonNull
  public static PostScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent reaches the inflater only so that the root's layout params can be generated from
    // it. Attaching is always left to the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.post_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostScanBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, when callback_mail is
    // absent the break leaves id at R.id.callback_mail, and callback_phone and the lookups after
    // it never run.
    missingId: {
      id = R.id.callback;
      CardView callback = ViewBindings.findChildViewById(rootView, id);
      if (callback == null) {
        break missingId;
      }

      id = R.id.callback_check;
      CheckBox callbackCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackCheck == null) {
        break missingId;
      }

      id = R.id.callback_mail;
      EditText callbackMail = ViewBindings.findChildViewById(rootView, id);
      if (callbackMail == null) {
        break missingId;
      }

      id = R.id.callback_phone;
      EditText callbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (callbackPhone == null) {
        break missingId;
      }

      id = R.id.callback_privacy;
      TextView callbackPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (callbackPrivacy == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-view error.
      return new PostScanBinding((LinearLayout) rootView, callback, callbackCheck, callbackMail,
          callbackPhone, callbackPrivacy, finish, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
