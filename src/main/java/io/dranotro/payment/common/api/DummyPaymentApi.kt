package io.dranotro.payment.common.api

/**
 * The backend calls of the Dummy provider; the app makes none of them.
 */
interface DummyPaymentApi
