package io.dranotro.model.menu

import com.google.firebase.firestore.IgnoreExtraProperties

import java.time.LocalDate
import java.time.ZoneId

/** How a menu takes preorders: [mode] 0 none, 1 for the menu's day, 2 for a day picked in [getOpenEndRange]. */
@IgnoreExtraProperties
class Preorder {
    var mode: Int = 0
    var slots: List<Slot>? = null

    /** The first and the last day that can be ordered, in days from today. */
    var firstDay: Long = 0
    var lastDay: Long = -1

    /** The days that can be ordered, today being today in the menu's zone; null: none. */
    fun getOpenEndRange(zoneId: ZoneId): ClosedRange<LocalDate>? {
        if (lastDay < firstDay) return null
        val today = LocalDate.now(zoneId)
        return today.plusDays(firstDay)..today.plusDays(lastDay)
    }

    /** [getOpenEndRange], or a range that holds no day. */
    fun getOpenEndRangeOrEmpty(zoneId: ZoneId): ClosedRange<LocalDate> =
        getOpenEndRange(zoneId) ?: LocalDate.MAX..LocalDate.MIN
}
