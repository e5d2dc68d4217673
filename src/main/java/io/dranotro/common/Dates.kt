@file:JvmName("Dates")

package io.dranotro.common

import android.text.format.DateFormat

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

/** The time of [this] in [zone], by default the device's. */
@JvmOverloads
fun Date.toLocalDateTime(zone: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(toInstant(), zone)

/** Date and time, short, in the user's locale. */
fun LocalDateTime.format(): String = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(this)

/** The locale's best pattern for the [skeleton], e.g. "ddMM" gives 24.12. in German, 12/24 in English. */
fun LocalDateTime.formatPattern(skeleton: String): String =
    DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton)).format(this)

fun LocalDate.formatDate(style: FormatStyle): String = DateTimeFormatter.ofLocalizedDate(style).format(this)
