package io.dranotro.moshi

import java.util.Date

import java.time.LocalDate

/**
 * The date conversions of the JSON and Firestore models: a day is the Date of its midnight in
 * UTC, as the backend sends it and as the date picker counts.
 */
object MoshiAdapters {
    private const val DAY_MILLIS = 86_400_000L

    @JvmStatic
    fun toDate(date: LocalDate): Date = Date(date.toEpochDay() * DAY_MILLIS)

    @JvmStatic
    fun toLocalDate(date: Date?): LocalDate? = date?.let { LocalDate.ofEpochDay(Math.floorDiv(it.time, DAY_MILLIS)) }
}
