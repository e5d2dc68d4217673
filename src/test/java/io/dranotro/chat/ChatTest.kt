/*
 * Drives the chat screens of MainActivity under Robolectric. openChat first commits the user id
 * and an optional chat name to preferences, signs in with the id as custom token, and lets the
 * test seed that profile's Chats in Firestore. Only then does it build the activity and open the
 * chat from the drawer. settle advances the main looper so snapshot callbacks and clicks finish
 * before assertions. The tests cover channel order and meta text, sending a message stored with
 * the user's name and id, the name dialog refusing blank input, and the message screen falling
 * back to the channel list when opened without a channel.
 */
package io.dranotro.chat

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.dranotro.android.MainActivity
import com.dranotro.android.R
import com.dranotro.android.utils.Utils
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.firestore.DocumentReference
import io.dranotro.chat.model.Channel
import io.dranotro.chat.model.Message
import io.dranotro.common.dialogs.InputDialog
import io.dranotro.common.format
import io.dranotro.common.getPreferences
import io.dranotro.common.toLocalDateTime
import io.dranotro.firebase.consumerProfile
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ChatTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock one second ahead and runs every task due in that time,
     * including delayed ones.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** User [id], chat name [name], opens the chat from the drawer after [seed] wrote the profile's chats. */
    private fun openChat(id: Long, name: String?, seed: (DocumentReference) -> Unit = {}): MainActivity {
        // commit = true writes synchronously, so the activity built below already sees the user
        // and name.
        app.getPreferences().edit(commit = true) {
            putString("io.dranotro.api.ME", """{"UserId":$id}""")
            if (name != null) putString("io.dranotro.chat.USER", name)
        }
        Firebase.auth.signInWithCustomToken("$id")
        seed(app.consumerProfile())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.drawer_item_chat)!!.performClick()
        settle()
        return activity
    }

    /**
     * Reads the text of view [id] from each row currently attached to the list, in child order;
     * rows not laid out are absent.
     */
    private fun MainActivity.rows(id: Int) = findViewById<RecyclerView>(R.id.recycler)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }
    }

    @Test
    fun channelsByLastChangeOpenTheirMessagesWhereOneIsSent() {
        val activity = openChat(11, "Ann") { profile ->
            val chats = profile.collection("Chats")
            // Cafe was changed later (2000 ms against 1000 ms), so the list must show it above
            // Mensa.
            chats.document("a").set(Channel().apply { Name = "Mensa"; LastMessage = "See you"; LastModified = Date(1000) })
            chats.document("b").set(Channel().apply { Name = "Cafe"; LastMessage = "Hello"; LastModified = Date(2000) })
            chats.document("a").collection("Messages").apply {
                // Hi is added first but carries the later timestamp, so Hi there at 1 ms must list
                // before Hi at 2 ms.
                add(Message().apply { Text = "Hi"; SenderId = "0"; SenderName = "Mensa"; Timestamp = Date(2) })
                add(Message().apply { Text = "Hi there"; SenderId = "11"; SenderName = "Ann"; Timestamp = Date(1) })
            }
        }
        assertEquals(listOf("Cafe", "Mensa"), activity.rows(R.id.title))
        assertEquals("${Date(2000).toLocalDateTime().format()}: Hello", activity.rows(R.id.meta)[0])
        // The toolbar's user item asks again, with the name kept
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.menu_chat_user))
        // The dialog is dismissed, then its input is read; it must be prefilled with the stored
        // name Ann.
        assertEquals("Ann", (ShadowDialog.getLatestDialog() as InputDialog).run { dismiss(); binding.input.text.toString() })

        // Row 1 is Mensa, channel a, the only channel seeded with messages.
        activity.findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(1).performClick()
        settle()
        assertEquals(listOf("Hi there", "Hi"), activity.rows(R.id.text))
        activity.findViewById<EditText>(R.id.message)!!.setText("Table for two?")
        activity.findViewById<View>(R.id.send)!!.performClick()
        settle()
        assertEquals(listOf("Hi there", "Hi", "Table for two?"), activity.rows(R.id.text))
        val stored = app.consumerProfile().collection("Chats").document("a").collection("Messages").get().result
        val sent = stored.toObjects(Message::class.java).single { it.Text == "Table for two?" }
        // The sender name comes from the stored chat name and the sender id from the user id 11 in
        // ME.
        assertEquals("Ann" to "11", sent.SenderName to sent.SenderId)
    }

    @Test
    fun withoutANameTheDialogAsksAndRefusesAnEmptyOne() {
        // With no stored name the activity must open the name dialog on its own.
        val activity = openChat(12, null)
        // No channels: the empty state shows
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycler)!!.visibility)

        val dialog = ShadowDialog.getLatestDialog() as InputDialog
        // Whitespace-only input counts as empty: a toast appears and the dialog stays open.
        dialog.binding.input.setText("  ")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(app.getString(R.string.chat_user_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.binding.input.setText("Bob")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("Bob", app.getPreferences().getString("io.dranotro.chat.USER", null))
    }

    @Test
    fun aChatOpenedWithoutItsDocumentClosesAgain() {
        val activity = openChat(13, "Cy")
        // A null bundle gives the message fragment no channel, and the fragment container must end
        // up showing ChatChannelFragment.
        Utils.openFragment(activity, ChatMessageFragment::class.java.name, null, true)
        settle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChatChannelFragment)
    }
}
