/*
 * Retrofit endpoints for PayPal Plus: transaction, preorder and balance calls each send a return
 * and a cancel URL and yield a PayPalPlusDePaymentResult, while an execute call takes a payer id
 * and a payment id and returns nothing. None of the calls has a request body, so all inputs are
 * query parameters.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.PayPalPlusDePaymentResult
import retrofit2.http.POST
import retrofit2.http.Query

interface PayPalPlusDePaymentApi {
    @POST("Payments/PayPalPlusDe")
    suspend fun postPayPalPlusDeTransaction(
        @Query("returnUrl") returnUrl: String,
        @Query("cancelUrl") cancelUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("amountInCents") amountInCents: Long,
        @Query("currencyCode") currencyCode: String,
        @Query("pid") pid: String
    ): PayPalPlusDePaymentResult

    @POST("Payments/PayPalPlusDePreorder")
    suspend fun postPayPalPlusDePreorder(
        @Query("returnUrl") returnUrl: String,
        @Query("cancelUrl") cancelUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("preorderId") preorderId: Long
    ): PayPalPlusDePaymentResult

    /**
     * balanceProviderId is nullable only here; passing null drops that parameter from the URL
     * altogether.
     */
    @POST("Payments/PayPalPlusDeExecute")
    suspend fun postPayPalPlusDeExecute(
        @Query("payerId") payerId: String,
        @Query("paymentId") paymentId: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long?
    )

    @POST("Payments/PayPalPlusDeBalance")
    suspend fun postPayPalPlusDeBalance(
        @Query("returnUrl") returnUrl: String,
        @Query("cancelUrl") cancelUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long
    ): PayPalPlusDePaymentResult
}
