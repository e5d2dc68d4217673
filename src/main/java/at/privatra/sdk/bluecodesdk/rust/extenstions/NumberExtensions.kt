/*
 * Converts between pixels and density-independent pixels using the system display metrics, and
 * formats amounts given in minor units as localized currency strings.
 */
package at.privatra.sdk.bluecodesdk.rust.extenstions

import android.content.res.Resources
import android.util.TypedValue
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Divides pixels by density and adds 0.5 before truncating, which rounds positive values to the
 * nearest whole number; for example, 301 px at density 2.0 gives 151.
 */
fun Number.getToDpi(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (this.toFloat() / density + 0.5f).toInt()
}

/**
 * Converts dp to pixels; the result is truncated, not rounded.
 */
fun Number.getToDevicePx(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
}


/**
 * converts amount into string given the correct currency, e.g €  12.01
 * */
fun formatAmount(amount: Int, currencySymbol: String?, currencyCode: String): String {
    val locale: Locale = Locale.getDefault()
    // Austrian German is formatted with the German country rules instead, keeping the language and
    // variant.
    val isAustriaLanguage: Boolean = locale.language == "de" && locale.country == "AT"

    val adjustedLocale = if (isAustriaLanguage) {
        Locale(locale.language, "DE", locale.variant)
    } else {
        locale
    }

    val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(adjustedLocale).apply {
        // Zero is shown without decimals; any other amount always shows two.
        minimumFractionDigits = if (amount == 0) 0 else 2
        maximumFractionDigits = 2
        currency = Currency.getInstance(currencyCode)
    }

    // A given symbol replaces the currency's default symbol only when the formatter is a
    // DecimalFormat. The symbols object is a copy, so it must be set back.
    if (currencySymbol != null && numberFormat is DecimalFormat) {
        val decimalFormatSymbols: DecimalFormatSymbols = numberFormat.decimalFormatSymbols
        decimalFormatSymbols.currencySymbol = currencySymbol
        numberFormat.decimalFormatSymbols = decimalFormatSymbols
    }

    // The amount is in minor units, so 1201 becomes 12.01 before formatting.
    return numberFormat.format(amount.toDouble() / 100.0)
}
