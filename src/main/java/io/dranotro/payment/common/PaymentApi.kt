/*
 * Joins the per-provider API interfaces into the single type PaymentApi, so that one implementing
 * class must provide every member that each of those interfaces declares.
 */
package io.dranotro.payment.common

import io.dranotro.payment.common.api.AdyenPaymentApi
import io.dranotro.payment.common.api.PrivatraPaymentApi
import io.dranotro.payment.common.api.BraintreePaymentApi
import io.dranotro.payment.common.api.DummyPaymentApi
import io.dranotro.payment.common.api.FormPaymentApi
import io.dranotro.payment.common.api.FreedomPayHppPaymentApi
import io.dranotro.payment.common.api.MolliePaymentApi
import io.dranotro.payment.common.api.OneclickPaymentApi
import io.dranotro.payment.common.api.PayPalPlusDePaymentApi
import io.dranotro.payment.common.api.RabobankPaymentApi
import io.dranotro.payment.common.api.StripePaymentApi
import io.dranotro.payment.common.api.TextPaymentApi
import io.dranotro.payment.common.api.UnzerPaymentApi
import io.dranotro.payment.common.api.VRPayPaymentApi
import io.dranotro.payment.common.api.WalletPaymentApi

/**
 * The order of the supertypes has no effect on behaviour; it matters only where two of them
 * declare members with the same signature, and the implementer must then override that member.
 */
interface PaymentApi :
    AdyenPaymentApi,
    PrivatraPaymentApi,
    BraintreePaymentApi,
    DummyPaymentApi,
    FormPaymentApi,
    FreedomPayHppPaymentApi,
    MolliePaymentApi,
    OneclickPaymentApi,
    PayPalPlusDePaymentApi,
    RabobankPaymentApi,
    StripePaymentApi,
    TextPaymentApi,
    UnzerPaymentApi,
    VRPayPaymentApi,
    WalletPaymentApi
