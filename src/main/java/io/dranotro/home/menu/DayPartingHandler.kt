/*
 * Holds the list of selectable dates, which is empty until assigned. It also converts UTC epoch
 * millis into the calendar date used to check against that list.
 */
package io.dranotro.home.menu

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class DayPartingHandler {

    internal var validDates: List<LocalDate> = emptyList()

    // Converts UTC epoch milliseconds to the matching calendar date.
    internal fun utcMillisToLocalDate(timeInMillis: Long): LocalDate =
        Instant.ofEpochMilli(timeInMillis).atZone(ZoneOffset.UTC).toLocalDate()

    companion object {
        private val MINUTE_RANGE = Duration.ofMinutes(120)
    }
}
