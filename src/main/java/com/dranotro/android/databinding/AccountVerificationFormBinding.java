/*
 * Holds typed references to the views of the account verification form, so callers need no
 * repeated ID lookups. inflate builds the layout and hands its root to bind. bind looks up the
 * resend text, footer, header, code input and verify button in that order and wraps them with the
 * ScrollView root. If any of the five is absent, bind stops at the first missing one and throws a
 * NullPointerException naming its resource.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dranotro.android.R;

public final class AccountVerificationFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonResend;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextInputEditText verificationCode;

  @NonNull
  public final Button verify;

  private AccountVerificationFormBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonResend, @NonNull TextView footer, @NonNull TextView header,
      @NonNull TextInputEditText verificationCode, @NonNull Button verify) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.footer = footer;
    this.header = header;
    this.verificationCode = verificationCode;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVerificationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; parent
    // is still passed so the root gets layout params from it, and any attaching happens just
    // below.
    View root = inflater.inflate(R.layout.account_verification_form, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVerificationFormBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first view not
    // found, which the message below reports.
    missingId: {
      id = R.id.button_resend;
      TextView buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextInputEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The layout root must be a ScrollView here, or the cast throws ClassCastException.
      return new AccountVerificationFormBinding((ScrollView) rootView, buttonResend, footer, header,
          verificationCode, verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
