/*
 * Retrofit endpoints for Stripe: payment, preorder and balance requests that each return a String,
 * plus a configuration fetch and a setup fetch. Callers get only the raw String back from the
 * payment, setup, preorder and balance calls, so interpreting it is left to them.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.StripeConfig
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StripePaymentApi {
    @POST("Payments/{paymentId}/Stripe")
    suspend fun postStripePayment(
        @Path("paymentId") paymentId: String,
        @Query("amountInCents") amountInCents: Long,
        @Query("currencyCode") currencyCode: String,
        @Query("paymentOptionId") paymentOptionId: Long
    ): String

    /**
     * The fixed googlePay=true query stays in the path, and Retrofit appends apiVersion and, when
     * it is not null, paymentOptionId after it.
     */
    @GET("Payments/StripeConfig?googlePay=true")
    suspend fun getStripeConfig(
        @Query("apiVersion") apiVersion: String,
        @Query("paymentOptionId") paymentOptionId: Long?
    ): StripeConfig

    @GET("Payments/StripeSetup")
    suspend fun getStripeSetup(): String

    @POST("Payments/StripePreorder")
    suspend fun postStripePreorder(
        @Query("preorderId") preorderId: Long,
        @Query("paymentOptionId") paymentOptionId: Long
    ): String

    @POST("Payments/StripeBalance")
    suspend fun postStripeBalance(
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long
    ): String
}
