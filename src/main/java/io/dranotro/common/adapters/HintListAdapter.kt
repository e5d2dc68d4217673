package io.dranotro.common.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dranotro.android.R

/**
 * A spinner adapter that shows "no item" hint as first item.
 *
 * @param T The listed items type.
 * @constructor
 * Creates an instance of the adapter.
 * @param items All of the spinner items.
 * If you mean to provide the "no item selected" as first item
 * then you do not have to include it in the list.
 **/
open class HintListAdapter<T>(
    context: Context,
    items: List<T?>,
) : ListAdapter<T?>(
    context,
    android.R.layout.simple_spinner_item,
    listOf(null) + items,
    android.R.layout.simple_spinner_dropdown_item,
    setViewEnabled = true
) {

    /**
     * Returns the identifier for the item.
     * By default just returns null.
     *
     * @param item The item object.
     * @return Identifier or null.
     */
    open fun getItemId(item: T) = null as? Long

    /**
     * Identifies if an item is enabled.
     * By default any is returns true.
     *
     * @param item The item to check.
     * @return true
     */
    open fun isEnabled(item: T) = true


    /**
     * Retrieves string that displays the item.
     *
     * @return String representation of the item.
     */
    open fun formatItem(item: T): String = item.toString()

    /**
     * The hint row has a null item, so its id is its position, which is 0. A real item whose
     * getItemId returns null also falls back to its position.
     */
    override fun getItemId(position: Int) = getItem(position)?.let { getItemId(it) }
        ?: position.toLong()

    /**
     * The null hint row is always reported as disabled, so it cannot be picked from the drop-down.
     * Because setViewEnabled is true, the row views show that state.
     */
    override fun isEnabled(position: Int) = getItem(position)?.let(::isEnabled) ?: false

    /**
     * Null is the hint entry and shows R.string.please_choose. Any other item is shown through
     * formatItem.
     */
    override fun fillView(context: Context, view: View, item: T?) {
        (view as? TextView)?.text = item?.let(::formatItem)
            ?: context.getString(R.string.please_choose)
    }

    /**
     * Retrieves index of the first enabled item matching [selector] considering possible "empty item" at first position.
     *
     * @return Index of the item (considering "empty item"); 0 if not found.
     */
    fun indexOfEnabled(selector: (T) -> Boolean) =
        getItems().indexOfFirst { it != null && isEnabled(it) && selector(it) }.coerceAtLeast(0)
}
