/*
 * Offers three ways to unlock a store: a typed code, a numeric PIN or a QR-code scan. showDialog
 * goes straight to the mode when only one is configured and otherwise lists them in a chooser.
 * unlockByMode sends each choice to the code dialog or the scanner. On success an
 * OnboardingActivity sets a result naming the fragment (and store id) to open, then finishes. Any
 * other activity opens that fragment directly.
 */
package io.dranotro.common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import com.dranotro.android.R
import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.stores.StoreFragment
import io.dranotro.common.adapters.ListAdapter
import io.dranotro.common.dialogs.InputDialog
import io.dranotro.log.L
import io.dranotro.onboarding.OnboardingActivity
import io.dranotro.scanner.ScannerFragment
import io.dranotro.widget.fab.FloatingActionsMenu

object UnlockUtils {
    /**
     * Parsed from the comma list: empty pieces are dropped and each value is matched to a Mode by
     * serializedValue. first throws NoSuchElementException for an unmatched value. "qr_code,pin"
     * yields [QrCode, Pin], which is also the chooser's row order.
     */
    @JvmStatic
    val modes = "qr_code,pin".split(',')
        .filter { it.isNotEmpty() }
        .map { value -> Mode.entries.first { it.serializedValue == value } }

    @JvmStatic
    fun showDialog(activity: FragmentActivity) {
        // With no configured mode there is nothing to offer, so the shortcut use is not reported
        // either.
        if (modes.isEmpty()) return
        Shortcuts.reportUsed(activity, "shortcutUnlock")

        // A single mode bypasses the chooser. With the current two-mode list, the chooser is
        // shown.
        if (modes.size == 1) {
            unlockByMode(activity, modes.single())
            return
        }

        val adapter = object : ListAdapter<Mode>(activity, R.layout.unlock_mode_adapter, modes) {
            // Each row borrows the matching FAB item's icon and label. The icon is wrapped before
            // tinting so the row's text colours apply to it without touching the shared drawable.
            override fun fillView(context: Context, view: View, item: Mode?) {
                val tv = view as TextView
                val fabItem = item!!.toFabItem()
                val icon = ContextCompat.getDrawable(context, fabItem.iconResId)!!.let(DrawableCompat::wrap)
                DrawableCompat.setTintList(icon, tv.textColors)
                tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                tv.setText(fabItem.labelResId)
            }
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.unlock_dialog)
            .setAdapter(adapter) { _, which -> unlockByMode(activity, modes[which]) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun unlockByMode(activity: FragmentActivity, mode: Mode) {
        when (mode) {
            Mode.Code -> unlockViaCode(activity, pin = false)
            Mode.Pin -> unlockViaCode(activity, pin = true)
            Mode.QrCode -> unlockViaQrCode(activity)
        }
    }

    private fun unlockViaQrCode(activity: FragmentActivity) {
        // During onboarding the scanner is not opened here. The caller receives the fragment name
        // through the result and the activity finishes.
        if (activity is OnboardingActivity) {
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("com.dranotro.android.START_FRAGMENT", ScannerFragment::class.java.name)
            })
            activity.finish()
        } else {
            activity.openFragment(ScannerFragment::class)
        }
    }

    /**
     * Reuses one InputDialog for both modes. The PIN variant limits input to digits, while the
     * code variant accepts text without keyboard suggestions.
     */
    private fun unlockViaCode(activity: FragmentActivity, pin: Boolean) {
        val dialog = InputDialog(activity)
        if (pin) {
            dialog.setTitle(R.string.unlock_mode_pin)
            dialog.setMessage(R.string.unlock_mode_pin_message)
            dialog.binding.input.setHint(R.string.unlock_mode_pin_hint)
            dialog.binding.input.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            dialog.setTitle(R.string.unlock_mode_code)
            dialog.setMessage(R.string.unlock_mode_code_message)
            dialog.binding.input.setHint(R.string.unlock_mode_code_hint)
            dialog.binding.input.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
        dialog.setPositiveButton(R.string.ok, null)
        dialog.setNegativeButton(R.string.cancel, null)
        dialog.show()
        // attached after show() so an invalid code doesn't dismiss the dialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val unlockCode = dialog.binding.input.text.toString()
            if (unlockCode.isNotEmpty()) {
                // A returned id above 0 is treated as the unlocked store. Any other value counts
                // as an unknown code, and the dialog stays open for another try.
                val storeId = DatabaseHelper.setUnlockedViaUnlockCode(activity, unlockCode)
                if (storeId > 0) {
                    dialog.dismiss()

                    // Onboarding returns the store fragment and its id as a result instead of
                    // opening them. Other activities open StoreFragment with the id in its
                    // arguments.
                    if (activity is OnboardingActivity) {
                        activity.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("com.dranotro.android.START_FRAGMENT", StoreFragment::class.java.name)
                            putExtra("com.dranotro.android.STORE_ID", storeId)
                        })
                        activity.finish()
                    } else {
                        activity.openFragment(StoreFragment::class) { putLong("com.dranotro.android.STORE_ID", storeId) }
                    }
                } else {
                    L.d("Unknown Unlock-Code")
                    Toast.makeText(
                        activity,
                        if (pin) R.string.unlock_mode_pin_unknown else R.string.unlock_mode_code_unknown,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                // Empty input never reaches the database. The user only gets a toast, and the
                // dialog stays open.
                Toast.makeText(
                    activity,
                    if (pin) R.string.unlock_mode_pin_empty else R.string.unlock_mode_code_empty,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * serializedValue is the token matched against the modes list. Code has no token there now, so
     * it is reachable only through a direct unlockByMode call. toFabItem supplies the icon and
     * label the chooser shows.
     */
    enum class Mode(val serializedValue: String) {
        Code("code"),
        Pin("pin"),
        QrCode("qr_code");

        fun toFabItem() = when (this) {
            Code -> FloatingActionsMenu.Item.UnlockCode
            Pin -> FloatingActionsMenu.Item.UnlockPin
            QrCode -> FloatingActionsMenu.Item.UnlockQrCode
        }
    }
}
