package io.dranotro.firebase

import com.google.firebase.firestore.DocumentChange

/**
 * Applies the change to items, with the document converted to clazz, and reports the rows it
 * touched: Firestore counts oldIndex and newIndex in the list as the changes before this one left it.
 */
fun <T> DocumentChange.handle(
    clazz: Class<T>,
    items: MutableList<T>,
    onInserted: (Int) -> Unit,
    onChanged: (Int) -> Unit,
    onRemoved: (Int) -> Unit,
    onMoved: (Int, Int) -> Unit
) {
    when (type) {
        DocumentChange.Type.ADDED -> {
            items.add(newIndex, document.toObject(clazz))
            onInserted(newIndex)
        }
        DocumentChange.Type.MODIFIED -> {
            items.removeAt(oldIndex)
            items.add(newIndex, document.toObject(clazz))
            if (oldIndex != newIndex) onMoved(oldIndex, newIndex)
            onChanged(newIndex)
        }
        DocumentChange.Type.REMOVED -> {
            items.removeAt(oldIndex)
            onRemoved(oldIndex)
        }
    }
}
