package io.dranotro.firebase

import android.content.Context

import com.dranotro.android.utils.backend.content.ContentItem
import com.google.firebase.firestore.ListenerRegistration

import io.dranotro.log.L

import kotlin.concurrent.thread

/**
 * Follows the content items (pictures, news) of the given [types] in Firestore, each type a
 * collection under `<language>/`. [onContent] gets all the items that are not hidden on the main
 * thread, first as read, then after each change.
 */
class ContentSubscriber(
    context: Context,
    private val tag: String,
    types: Array<Type>,
    private val onContent: (List<ContentItem>) -> Unit,
) {
    /** A place that holds content. */
    sealed class Type(internal val path: String) {
        /** The content shown with a menu card. */
        class Menu(menuCardId: Long) : Type("MenuCards/$menuCardId/Contents")
    }

    @Volatile
    private var disposed = false
    private val registrations = mutableListOf<ListenerRegistration>()
    private val items = arrayOfNulls<List<ContentItem>>(types.size)

    init {
        val app = context.applicationContext
        thread {
            try {
                val root = app.localized()
                synchronized(this) {
                    if (!disposed) types.forEachIndexed { i, type ->
                        registrations += root.collection(type.path).addSnapshotListener { snapshot, error ->
                            if (error != null) L.e("$tag: could not read content", error)
                            if (disposed || snapshot == null) return@addSnapshotListener
                            items[i] = snapshot.toObjects(ContentItem::class.java)
                            onContent(items.flatMap { it.orEmpty() }.filter { !it.IsHidden })
                        }
                    }
                }
            } catch (e: Exception) {
                L.e("$tag: could not read content", e)
            }
        }
    }

    /** No content comes after this. */
    fun dispose() = synchronized(this) {
        disposed = true
        registrations.forEach { it.remove() }
    }
}
