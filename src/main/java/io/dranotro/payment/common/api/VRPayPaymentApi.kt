package io.dranotro.payment.common.api

/**
 * The backend calls of the VRPay provider; the app makes none of them.
 */
interface VRPayPaymentApi
