package io.dranotro.payment.common

import io.dranotro.api.Backend

/**
 * The payment providers and the backend calls they make.
 */
object Payment {
    val api: PaymentApi
        get() = Backend.current().paymentApi
}
