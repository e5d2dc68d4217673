/*
 * Wraps the send_log form: a toolbar and four text inputs for a comment and for contact mail, name
 * and phone. inflate creates the layout detached, optionally adds it to the parent and passes it
 * to bind. bind resolves each input by ID and returns a holder whose fields the caller reads or
 * fills.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;

public final class SendLogBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, which matches the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final EditText contactMail;

  @NonNull
  public final EditText contactName;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final Toolbar toolbar;

  private SendLogBinding(@NonNull LinearLayout rootView, @NonNull EditText comment,
      @NonNull EditText contactMail, @NonNull EditText contactName, @NonNull EditText contactPhone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.comment = comment;
    this.contactMail = contactMail;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; when attachToParent is true, the explicit addView
    // attaches it, so a null parent is only acceptable when the flag is false.
    View root = inflater.inflate(R.layout.send_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four inputs are checked before the toolbar; if both contact_mail and toolbar are
      // absent, only contact_mail is reported, because the block exits at the first null.
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.contact_mail;
      EditText contactMail = ViewBindings.findChildViewById(rootView, id);
      if (contactMail == null) {
        break missingId;
      }

      id = R.id.contact_name;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SendLogBinding((LinearLayout) rootView, comment, contactMail, contactName,
          contactPhone, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
