/*
 * Exercises UnlockUtils on two stores written straight into the database, both with unlock_mode 1:
 * Mensa with code 4711 and Cafe with A1;CAFE. The chooser must list QR code and PIN, and picking
 * PIN leads to the PIN dialog. A wrong entry must keep the dialog open with a toast, and the right
 * one must close it and show the store in the toolbar. The code mode is then checked the same way,
 * and both stores must end flagged unlocked.
 */
package io.dranotro.common

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dranotro.android.MainActivity
import com.dranotro.android.R
import com.dranotro.android.content.Database
import com.dranotro.android.content.DatabaseHelper
import io.dranotro.common.dialogs.InputDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class UnlockUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Enters [text] in the open PIN or code dialog and confirms it. */
    private fun enter(text: String) = (ShadowDialog.getLatestDialog() as InputDialog).apply {
        binding.input.setText(text)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the click lets the work it posted finish, so isShowing and the toolbar
        // title are current when the caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.storeShown() = findViewById<TextView>(R.id.toolbar_title)?.text

    @Test
    fun chooserOffersQrCodeAndPinThenPinAndCodeUnlockTheirStores() {
        // The Cafe row keeps two codes joined by a semicolon; the test expects CAFE alone to
        // unlock it.
        Database.getInstance(app).writableDatabase.execSQL("INSERT INTO stores (_id, name, unlock_mode, unlock_codes)" +
            " VALUES (7, 'Mensa', 1, '4711'), (8, 'Cafe', 1, 'A1;CAFE')")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UnlockUtils.showDialog(activity)
        val rows = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("QR code", "PIN"), (0 until rows.adapter.count).map { (rows.adapter.getView(it, null, rows) as TextView).text })
        // Position 1 is the PIN row of the two listed.
        rows.performItemClick(null, 1, 1)

        assertTrue(enter("4712").isShowing)
        assertEquals(app.getString(R.string.unlock_mode_pin_unknown), ShadowToast.getTextOfLatestToast())
        assertFalse(enter("4711").isShowing)
        assertEquals("Mensa", activity.storeShown())

        UnlockUtils.unlockByMode(activity, UnlockUtils.Mode.Code)
        // A part of a stored code is no code
        assertTrue(enter("CAF").isShowing)
        assertEquals(app.getString(R.string.unlock_mode_code_unknown), ShadowToast.getTextOfLatestToast())
        assertFalse(enter("CAFE").isShowing)
        assertEquals("Cafe", activity.storeShown())
        // Each store must carry is_unlocked = 1 after its own entry, giving a count of 2.
        DatabaseHelper.query(app, "SELECT COUNT(*) FROM stores WHERE is_unlocked = 1 AND _id IN (7, 8)").use { it.moveToFirst(); assertEquals(2, it.getInt(0)) }
    }
}
