/*
 * Base RecyclerView adapter that keeps a list of T in step with Firestore document changes.
 * Subclasses bind views from the shared inflater and items list, while handleDocumentChange passes
 * each change, the list and the adapter's notify methods to the handle extension.
 */
package io.dranotro.firebase

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.firestore.DocumentChange

abstract class FirestoreAdapter<VH : RecyclerView.ViewHolder, T>(
    protected val context: Context,
    private val clazz: Class<T>
): RecyclerView.Adapter<VH>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    protected val items: MutableList<T> = mutableListOf()

    fun handleDocumentChange(documentChange: DocumentChange)  {
        documentChange.handle(
            clazz,
            items,
            this::notifyItemInserted,
            this::notifyItemChanged,
            this::notifyItemRemoved,
            this::notifyItemMoved
        )
    }

    override fun getItemCount(): Int = items.size
}
