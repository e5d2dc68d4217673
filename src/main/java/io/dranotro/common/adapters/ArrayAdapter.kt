package io.dranotro.common.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.ThemedSpinnerAdapter

/**
 * Adapter for arrays.
 *
 * In contrast to [android.widget.ArrayAdapter] it allows to specify both,
 * the [resource] for the selected (shown) item and for all of the [dropDownResource] (optional/if other that [resource]).
 *
 * @param T The item type.
 * @constructor The adapter init.
 * @param context The used context.
 * @param resource Layout resource for the selected view.
 * Contained TextView (if any) is used to retrieve displayed text.
 * @param items All of the items.
 * @param dropDownResource Layout resource for all dropdown items.
 * Contained TextView (if any) is used to retrieve displayed text.
 */
open class ArrayAdapter<T> @JvmOverloads constructor(
    context: Context,
    @LayoutRes private val resource: Int,
    private var items: Array<T>,
    @LayoutRes private val dropDownResource: Int = resource,
    private val setViewEnabled: Boolean = false,
) : BaseAdapter(), SpinnerAdapter, ThemedSpinnerAdapter {

    /**
     * Replaces the items used as source for spinner choices.
     */
    fun setItems(value: Array<T>) {
        // The array is kept as passed, not copied. Notifying makes the spinner re-read the count
        // and rebind its views.
        items = value
        notifyDataSetChanged()
    }

    private val inflater = LayoutInflater.from(context)

    /**
     * The helper holds the theme given via setDropDownViewTheme, and drop-down rows are inflated
     * with that theme.
     */
    private val dropDownHelper = ThemedSpinnerAdapter.Helper(context)
    private val dropDownInflater: LayoutInflater get() = dropDownHelper.dropDownViewInflater

    override fun getCount() = items.size

    /**
     * An index outside 0 until getCount() throws ArrayIndexOutOfBoundsException.
     */
    override fun getItem(position: Int) = items[position]

    /**
     * The id is the position, so ids change whenever setItems reorders or replaces the items.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * The convertView may still show a previous item, so fillView has to overwrite everything it
     * sets. Views are inflated with attachToRoot false because the AdapterView adds them itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = (convertView ?: run {
        inflater.inflate(resource, parent, false)
    }).apply {
        // Only touched when setViewEnabled is true. Otherwise a recycled view keeps whatever
        // enabled state it already had.
        if (setViewEnabled) isEnabled = isEnabled(position)
        fillView(context, this, getItem(position))
    }

    /**
     * Fills the view for the selected state.
     *
     * By default sets T.toString() as content of the TextView.
     *
     * @param context The context used for the inflater.
     * @param view The target view.
     * @param item Data for the view.
     */
    protected open fun fillView(context: Context, view: View, item: T?) {
        (view as? TextView)?.text = item.toString()
    }

    override fun getDropDownView(position: Int, convertView: View?, group: ViewGroup?) =
        (convertView ?: run {
            dropDownInflater.inflate(dropDownResource, group, false)
        }).apply {
            if (setViewEnabled) isEnabled = isEnabled(position)
            fillDropDownView(context, this, getItem(position))
        }

    /**
     * Fills the view for a dropdown item.
     *
     * By default simply calls [fillView].
     *
     * @param context The context used for the inflater.
     * @param view The target view.
     * @param item Data for the view.
     */
    protected open fun fillDropDownView(context: Context, view: View, item: T?) =
        fillView(context, view, item)

    override fun setDropDownViewTheme(theme: Resources.Theme?) {
        dropDownHelper.dropDownViewTheme = theme
    }

    override fun getDropDownViewTheme() = dropDownHelper.dropDownViewTheme
}
