/*
 * Flattens one day of a MenuResponse into a list of typed rows that a RecyclerView can show.
 * build() reads the menu, the content items, the filter and the preorder fields. Each setter
 * replaces one of these inputs and calls update(), which rebuilds all rows and redraws the whole
 * list. Each Row subclass is tied to one view-type number and one binding class. onBindViewHolder
 * casts the holder's binding back according to the row at that position.
 */
package io.dranotro.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dranotro.android.databinding.MenuAdapterCategoryBinding
import com.dranotro.android.databinding.MenuAdapterContentBinding
import com.dranotro.android.databinding.MenuAdapterProductBinding
import com.dranotro.android.databinding.MenuAdapterTextBinding
import com.dranotro.android.utils.backend.content.ContentItem

import io.dranotro.common.loadUrl
import io.dranotro.firebase.ConsumerProfileManager
import io.dranotro.model.menu.MenuCategory
import io.dranotro.model.menu.MenuProduct
import io.dranotro.model.menu.MenuResponse
import io.dranotro.model.menu.Slot
import io.dranotro.moshi.MoshiAdapters

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * The menu of one [date]: the content pictures, the day's text, then each category (of
 * [categoryId] only, if given) as a section above its products, or with [showSections] false as a
 * tile naming them. Products the filter hides are left out, and so are categories left empty.
 * A menu that is not weekly (type other than 0) shows its first day whatever the date.
 */
@Suppress("UNUSED_PARAMETER")
class MenuAdapter(
    private val activity: FragmentActivity,
    consumerProfileManager: ConsumerProfileManager,
    private val menu: MenuResponse,
    private val categoryId: Long?,
    private val date: LocalDate,
    private val highlightId: Long?,
    private val showSections: Boolean,
    content: List<ContentItem>?,
) : RecyclerView.Adapter<MenuAdapter.Holder>() {

    /**
     * The Category row keeps its already-filtered products, so the names on its tile are the same
     * products that sections would show.
     */
    private sealed class Row {
        class Content(val item: ContentItem) : Row()
        class Text(val text: String) : Row()
        class Category(val category: MenuCategory, val products: List<MenuProduct>) : Row()
        class Product(val product: MenuProduct) : Row()
    }

    /**
     * The holder keeps the binding only as the base type. The casts in onBindViewHolder work only
     * because getItemViewType and onCreateViewHolder give each row kind the same binding.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var contentItems = content
    /**
     * Starts with nothing hidden until onFilterChanged passes the user's filter.
     */
    private var filter = Filter(emptySet(), emptySet())
    /**
     * While this is null, no product shows its preorder button.
     */
    private var preorderDay: LocalDate? = null
    private var preorderSlot: Slot? = null
    /**
     * This must stay the last field: build() reads contentItems, filter and the preorder fields,
     * and if it ran above them it would see them still unset.
     */
    private var rows = build()

    /** The content pictures shown. */
    val content: List<ContentItem>?
        get() = contentItems

    /** The day a preorder is for. */
    val preorderDate: LocalDate?
        get() = preorderDay

    /** The row of the product to highlight, else 0. */
    val highlightPosition: Int
        get() = rows.indexOfFirst { it is Row.Product && it.product.id == highlightId }.coerceAtLeast(0)

    fun setContent(content: List<ContentItem>?) {
        contentItems = content
        update()
    }

    fun setPreorderDate(date: LocalDate) {
        preorderDay = date
        update()
    }

    fun setPreorderSlot(slot: Slot) {
        preorderSlot = slot
        update()
    }

    fun onFilterChanged(filter: Filter) {
        this.filter = filter
        update()
    }

    /**
     * Every setter ends here. The rows are rebuilt from scratch and the whole list is redrawn, so
     * positions such as highlightPosition may change after any call.
     */
    private fun update() {
        rows = build()
        notifyDataSetChanged()
    }

    private fun build(): List<Row> {
        val rows = mutableListOf<Row>()
        contentItems.orEmpty().forEach { rows += Row.Content(it) }
        // Dates are compared after parsing, so a day whose date cannot be parsed never matches.
        // For example, a weekly menu (type 0) with no entry for the date gets no day and shows
        // only content rows. A menu of type 1 falls back to its first day.
        val day = menu.days.firstOrNull { MoshiAdapters.toLocalDate(it.date) == date } ?: menu.days.firstOrNull().takeIf { menu.type != 0 }
        // A blank day text adds no row.
        day?.text?.takeIf { it.isNotBlank() }?.let { rows += Row.Text(it) }
        for (category in day?.categories.orEmpty()) {
            if (categoryId != null && category.id != categoryId) continue
            val products = category.products.filter { !filter.hides(it) }
            // This check runs after filtering, so a category whose products are all hidden loses
            // its header as well.
            if (products.isEmpty()) continue
            rows += Row.Category(category, products)
            // Without sections, the category row alone stands for its products and its tile lists
            // them by name.
            if (showSections) products.forEach { rows += Row.Product(it) }
        }
        return rows
    }

    override fun getItemCount() = rows.size

    /**
     * These numbers must match the when in onCreateViewHolder, where the else branch takes 3.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is Row.Content -> 0
        is Row.Text -> 1
        is Row.Category -> 2
        is Row.Product -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(when (viewType) {
            0 -> MenuAdapterContentBinding.inflate(inflater, parent, false)
            1 -> MenuAdapterTextBinding.inflate(inflater, parent, false)
            2 -> MenuAdapterCategoryBinding.inflate(inflater, parent, false)
            else -> MenuAdapterProductBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val row = rows[position]) {
            is Row.Content -> (holder.binding as MenuAdapterContentBinding).root.apply {
                // Views are recycled, so visibility is set both ways. An item without a media URL
                // keeps its row but hides the picture.
                val url = row.item.getMainMedia()?.url
                isVisible = !url.isNullOrEmpty()
                if (!url.isNullOrEmpty()) loadUrl(url, android.R.color.transparent)
            }
            is Row.Text -> (holder.binding as MenuAdapterTextBinding).root.text = row.text
            is Row.Category -> (holder.binding as MenuAdapterCategoryBinding).apply {
                categoryName.text = row.category.name
                // The product names appear on the tile only in tile mode, because in section mode
                // each product has its own row.
                categoryProducts.isVisible = !showSections
                // A product with a null name becomes an empty entry, for example "Soup, , Bread".
                categoryProducts.text = row.products.joinToString(", ") { it.name.orEmpty() }
                val url = row.category.imageUrl
                categoryImage.isVisible = !url.isNullOrEmpty()
                if (!url.isNullOrEmpty()) categoryImage.loadUrl(url, android.R.color.transparent)
            }
            is Row.Product -> bindProduct(holder.binding as MenuAdapterProductBinding, row.product)
        }
    }

    private fun bindProduct(binding: MenuAdapterProductBinding, product: MenuProduct) = binding.apply {
        // Set on every bind, so a recycled view never keeps another product's highlight.
        root.isActivated = product.id == highlightId
        name.text = product.name
        // For example, displayOptions 3 sets both bits and lists the allergens and then the
        // additives. A value of 1 lists only the allergens, and 0 hides the line.
        val marks = (if (MenuOptions.ShowAllergens.isSet(menu.displayOptions)) product.allergens else emptyList()) +
            (if (MenuOptions.ShowAdditives.isSet(menu.displayOptions)) product.additives else emptyList())
        dailyAllergens.isVisible = marks.isNotEmpty()
        dailyAllergens.text = marks.joinToString(", ")
        // Cleared first, because a recycled view may still hold another product's price rows.
        prices.removeAllViews()
        for (price in product.prices) prices.addView(TableRow(activity).apply {
            addView(TextView(activity).apply { text = price.label.orEmpty() })
            // The number follows the default locale, so a price of 3.5 shows as "3.50 €" in
            // English and "3,50 €" in German.
            addView(TextView(activity).apply { text = String.format(Locale.getDefault(), "%.2f €", price.price) })
        })
        val url = product.imageUrl
        imageContainer.isVisible = !url.isNullOrEmpty()
        if (!url.isNullOrEmpty()) image.loadUrl(url, android.R.color.transparent)
        // A preorder needs a day; its slot's time is shown beside the button
        preorder.isVisible = menu.showBasicPreorder() && preorderDay != null
        // Empty when there is no slot or the slot has no time.
        preorderQuantity.text = preorderSlot?.lTime?.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)).orEmpty()
        // These views are hidden again on every bind, so a recycled view never shows them.
        for (view in listOf<View>(ampel, customTags, favoriteIndicator, overlay, allergens)) view.isVisible = false
    }
}
