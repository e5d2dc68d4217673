/*
 * Reads and writes the chat display name that both chat screens use. openUserDialog returns at
 * once when a name is stored and the call is not forced. Otherwise it shows an input dialog
 * prefilled with the stored name or, failing that, the backend username. Saving trims the entry
 * and rejects blanks. Cancelling while nothing is stored closes the calling fragment, so the
 * first-time prompt cannot be skipped with Cancel.
 */
package io.dranotro.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dranotro.android.DrawerFragment;
import com.dranotro.android.R;

import io.dranotro.common.Contexts;
import io.dranotro.common.dialogs.InputDialog;

/**
 * Keeps the chat display name in shared preferences under io.dranotro.chat.USER.
 */
final class ChatUtils {
    // Asks for the chat user name; unless forced, only when none is stored yet.
    static void openUserDialog(@NonNull final DrawerFragment fragment, final boolean force) {
        final Context context = fragment.requireContext();
        final SharedPreferences preferences = Contexts.getPreferences(context);
        final String user = preferences.getString("io.dranotro.chat.USER", "");
        if (!force && !TextUtils.isEmpty(user)) {
            return;
        }
        final String defaultUser = Contexts.getBackend(context).getUsername();
        final InputDialog dialog = new InputDialog(context);
        dialog.setTitle(R.string.chat_user);
        dialog.setMessage(R.string.chat_user_message);
        dialog.getBinding().input.setHint(R.string.chat_user);
        dialog.getBinding().input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The stored name wins over the backend username for the prefill; with neither, the field
        // is left empty.
        if (!TextUtils.isEmpty(user)) {
            dialog.getBinding().input.setText(user);
        } else if (!TextUtils.isEmpty(defaultUser)) {
            dialog.getBinding().input.setText(defaultUser);
        }
        dialog.setPositiveButton(R.string.ok, null);
        dialog.setNegativeButton(R.string.cancel, (d, i) -> {
            // Uses the name captured when the dialog opened, not a re-read, so a forced rename
            // never closes the screen on cancel.
            if (TextUtils.isEmpty(user)) {
                fragment.finish();
            }
        });
        dialog.show();
        // Installed after show(), replacing the handler given to setPositiveButton, so that a
        // blank entry can return without dismiss() and the dialog stays open for another try.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            // Trimmed, so an entry of only spaces counts as empty and is rejected.
            final String name = dialog.getBinding().input.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(context, R.string.chat_user_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putString("io.dranotro.chat.USER", name);
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so getUser sees the new name immediately.
            editor.apply();
        });
    }

    @NonNull
    static String getUser(@NonNull final Context context) {
        // Returns "" rather than null when no name has been saved.
        return Contexts.getPreferences(context).getString("io.dranotro.chat.USER", "");
    }
}
