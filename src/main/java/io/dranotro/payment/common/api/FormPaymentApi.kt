package io.dranotro.payment.common.api

/**
 * The backend calls of the Form provider; the app makes none of them.
 */
interface FormPaymentApi
