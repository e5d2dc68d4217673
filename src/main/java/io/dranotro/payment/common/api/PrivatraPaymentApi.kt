/*
 * Retrofit endpoints for Privatra: an environment lookup plus payment, preorder and balance
 * requests, each of the last three returning a PrivatraPaymentResponse. Only the payment call
 * carries a currency code; the preorder and balance calls take an option id together with either a
 * preorder id or a balance provider and amount.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.PrivatraEnvironmentResponse
import io.dranotro.model.payment.PrivatraPaymentResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PrivatraPaymentApi {
    @GET("Payments/PrivatraEnvironment")
    suspend fun getPrivatraEnvironment(): PrivatraEnvironmentResponse

    /**
     * paymentId travels as the query key pid, not as a path segment.
     */
    @POST("Payments/Privatra")
    suspend fun postPrivatraPayment(
        @Query("pid") paymentId: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("amountInCents") amountInCents: Long,
        @Query("currencyCode") currencyCode: String
    ): PrivatraPaymentResponse

    @POST("Payments/PrivatraPreorder")
    suspend fun postPrivatraPreorder(
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("preorderId") preorderId: Long
    ): PrivatraPaymentResponse

    @POST("Payments/PrivatraBalance")
    suspend fun postPrivatraBalance(
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long
    ): PrivatraPaymentResponse
}
