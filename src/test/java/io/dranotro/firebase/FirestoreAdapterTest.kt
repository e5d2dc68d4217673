/*
 * Checks that FirestoreAdapter, fed every document change from a listener ordered by LastModified
 * descending, keeps its items in query order and notifies RecyclerView observers. ChannelAdapter
 * only exposes item names and never creates views, since nothing attaches it to a list. The
 * observer logs inserts as +position, changes as ~position and moves as from>to. After the
 * listener is removed, later writes must not reach the adapter.
 */
package io.dranotro.firebase

import android.content.Context
import android.os.Looper
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.Firebase
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.firestore

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FirestoreAdapterTest {

    /**
     * The field names match the document keys Name and LastModified, so documents map onto this
     * class.
     */
    class Channel {
        @JvmField var Name: String? = null
        @JvmField var LastModified: Long = 0
    }

    private class ChannelAdapter(context: Context) :
        FirestoreAdapter<RecyclerView.ViewHolder, Channel>(context, Channel::class.java) {
        val names get() = items.map { it.Name }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun liveChangesKeepTheRowsInQueryOrder() {
        val chats = Firebase.firestore.collection("test").document("profile").collection("Chats")
        val adapter = ChannelAdapter(RuntimeEnvironment.getApplication())
        val rows = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += "+$positionStart" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { rows += "~$positionStart" }
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { rows += "$fromPosition>$toPosition" }
        })
        // a is written before the listener exists, so it arrives as the first snapshot's single
        // add, logged +0.
        chats.document("a").set(mapOf("Name" to "a", "LastModified" to 1))
        // The snapshot listener as ChatChannelFragment registers it: newest activity first
        val registration = chats.orderBy("LastModified", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshot, _ -> snapshot!!.documentChanges.forEach(adapter::handleDocumentChange) }
        shadowOf(Looper.getMainLooper()).idle()
        // b (2) sorts above a (1) and is inserted at 0. a's update to 3 then moves it from 1 to 0
        // and changes it, giving +0, +0, 1>0, ~0 with a before b.
        chats.add(Channel().apply { Name = "b"; LastModified = 2 })
        chats.document("a").set(mapOf("Name" to "a", "LastModified" to 3))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("a", "b"), adapter.names)
        assertEquals(listOf("+0", "+0", "1>0", "~0"), rows)

        registration.remove()
        // c is written after the registration is removed, so the adapter must keep its 2 items.
        chats.document("c").set(mapOf("Name" to "c", "LastModified" to 4))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adapter.itemCount)
    }
}
