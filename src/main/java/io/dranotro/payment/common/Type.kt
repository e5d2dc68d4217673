package io.dranotro.payment.common

import java.io.Serializable

/** What a payment screen pays; [Provider.startPayment] hands it over as an Intent extra. */
sealed class Type : Serializable {
    data class Transaction(
        val paymentId: String,
        val paymentOption: PaymentOption,
        val amount: Long,
        val currencyCode: String
    ) : Type()

    data class Preorder(val paymentOption: PaymentOption, val preorderId: Long) : Type()

    data class Balance(val paymentOption: PaymentOption, val balanceProviderId: Long, val amount: Long) : Type()

    data object PreAuth : Type()

    data object Withdraw : Type()
}

/** The payment option the user chose, as the backend numbers it. */
data class PaymentOption(val paymentOptionId: Long) : Serializable
