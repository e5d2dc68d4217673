@file:JvmName("Dates")

package io.dranotro.common

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date

/** Short date and time in the device's locale, e.g. 1/31/24, 2:05 PM. */
fun LocalDateTime.format(): String = format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))

/** The date's time in [zone]. */
@JvmOverloads
fun Date.toLocalDateTime(zone: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(toInstant(), zone)
