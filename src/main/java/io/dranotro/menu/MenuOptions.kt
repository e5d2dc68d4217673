package io.dranotro.menu

import io.dranotro.model.menu.MenuResponse
import io.dranotro.moshi.MoshiAdapters

import java.time.LocalDate

/** The display options of a menu, each a bit of [MenuResponse.displayOptions]. */
enum class MenuOptions(private val bit: Int) {
    ShowAllergens(1),
    ShowAdditives(2),

    /** Categories are shown as tiles, not as sections above their products. */
    CategoryView(4);

    fun isSet(displayOptions: Int): Boolean = displayOptions and bit != 0
}

/**
 * This day, else the day of the [menu] to show first: today if the menu has it, else its next
 * day, else its last; today when there is no menu or no day.
 */
fun LocalDate?.orDefault(menu: MenuResponse?): LocalDate {
    if (this != null) return this
    val today = LocalDate.now()
    val days = menu?.days.orEmpty().mapNotNull { MoshiAdapters.toLocalDate(it.date) }.sorted()
    return days.firstOrNull { !it.isBefore(today) } ?: days.lastOrNull() ?: today
}
