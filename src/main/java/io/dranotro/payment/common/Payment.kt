package io.dranotro.payment.common

import io.dranotro.api.Backend

/**
 * The payment providers and the backend calls they make.
 */
object Payment {
    val api: PaymentApi
        get() = Backend.current().paymentApi

    /** The registered providers by their type; a provider registered again replaces the former one. */
    val providers = linkedMapOf<Int, Provider>()

    fun registerProvider(provider: Provider) {
        synchronized(providers) { providers[provider.type] = provider }
    }
}
