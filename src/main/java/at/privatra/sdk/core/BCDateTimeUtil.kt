/*
 * Holds shared SimpleDateFormat patterns and helpers that convert strings to Date objects and
 * back. On failure the helpers return null or the unchanged input rather than throwing. Each
 * helper sets the time zone on the shared format it uses before parsing or formatting, because a
 * zone set by one call stays on that instance for the next caller.
 */
package at.privatra.sdk.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@Suppress("ConstantLocale")
object BCDateTimeUtil {

    val DATE_FORMAT_LONG: SimpleDateFormat
    val DATE_FORMAT_SHORT: SimpleDateFormat
    val DATE_FORMAT_SHORT_UTC: SimpleDateFormat
    val TIME_ZONE_GMT: TimeZone

    init {
        // The patterns are built once, using the default locale current when the object is first
        // loaded.
        DATE_FORMAT_LONG = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        DATE_FORMAT_SHORT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        DATE_FORMAT_SHORT_UTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        TIME_ZONE_GMT = TimeZone.getTimeZone("GMT")
    }

    @JvmOverloads
    fun dateFromString(dateString: String?, dateFormat: SimpleDateFormat, timeZone: TimeZone? = TimeZone.getDefault()): Date? {
        var date: Date? = null
        try {
            // Mutates the passed format, so its zone stays changed after this call returns.
            dateFormat.timeZone = timeZone
            // A null string gives null without parsing, and a ParseException also leaves the
            // result null.
            date = dateString?.let { dateFormat.parse(it) }

        } catch (e: ParseException) {
            // ignore
        }

        return date
    }

    fun dateToString(date: Date?, dateFormat: SimpleDateFormat): String? {
        return try {
            // Always renders in the device's default zone, whatever zone an earlier call left on
            // the format.
            dateFormat.timeZone = TimeZone.getDefault()
            // A null date makes format throw, which the catch turns into a null return.
            dateFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Expects DATE_FORMAT_LONG input in UTC and returns "dd.MM.yy" in the default zone.
     * Unparseable input comes back unchanged.
     */
    fun formattedDate(dateString: String): String {
        var result = dateString
        try {
            // The quoted 'Z' is matched as a literal, so the zone is not read from the text and
            // must be forced to GMT here.
            DATE_FORMAT_LONG.timeZone = TIME_ZONE_GMT
            val parsedDate = DATE_FORMAT_LONG.parse(dateString)
            val outputFormatter = SimpleDateFormat("dd.MM.yy")
            result = outputFormatter.format(parsedDate)
        } catch (e: ParseException) {
            // ignore
        }

        return result
    }

    /**
     * Same flow as formattedDate but outputs "HH:mm" in the default zone. For example, input
     * ending in T14:05:00.000Z becomes "15:05" when the default zone is one hour ahead of GMT.
     */
    fun formattedTime(dateString: String): String {
        var result = dateString
        try {
            DATE_FORMAT_LONG.timeZone = TIME_ZONE_GMT
            val parsedDate = DATE_FORMAT_LONG.parse(dateString)
            val outputFormatter = SimpleDateFormat("HH:mm")
            result = outputFormatter.format(parsedDate)
        } catch (e: ParseException) {
            // ignore
        }

        return result
    }
}
