package io.dranotro.payment.common.api

/**
 * The backend calls of the Wallet provider; the app makes none of them.
 */
interface WalletPaymentApi
