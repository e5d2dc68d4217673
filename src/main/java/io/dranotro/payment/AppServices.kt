package io.dranotro.payment

import io.dranotro.payment.common.Payment

/** The app's services as the payment providers reach them. */
object AppServices {
    /** Hands the app's services to every registered provider. */
    fun register() {
        synchronized(Payment.providers) { Payment.providers.values.toList() }.forEach { it.setAppService(this) }
    }
}
