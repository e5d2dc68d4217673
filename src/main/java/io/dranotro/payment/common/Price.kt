/*
 * Pairs an amount held as a Long with a currency code string.
 */
package io.dranotro.payment.common

data class Price(
    val amount: Long,
    val currencyCode: String
)
