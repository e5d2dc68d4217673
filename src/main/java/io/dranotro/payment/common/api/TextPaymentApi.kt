package io.dranotro.payment.common.api

/**
 * The backend calls of the Text provider; the app makes none of them.
 */
interface TextPaymentApi
