/*
 * Retrofit endpoints for Braintree: one fetches a client token, and three submit a BraintreeData
 * body for a preorder, a payment addressed by a path id, or a balance provider. The three submit
 * calls declare no return type, so the response body is discarded and a caller learns of success
 * only by the suspend call completing without throwing.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.BraintreeData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BraintreePaymentApi {
    @GET("Payments/BraintreeClientToken")
    suspend fun getBraintreeClientToken(): String

    @POST("Payments/BraintreePreorder")
    suspend fun postBraintreePreorder(
        @Body paymentInfo: BraintreeData,
        @Query("preorderId") preorderId: Long,
        @Query("paymentOptionId") paymentOptionId: Long
    )

    /**
     * Unlike the preorder and balance calls, this one also sends a currency code.
     */
    @POST("Payments/{paymentId}/Braintree")
    suspend fun postBraintreePayment(
        @Body paymentInfo: BraintreeData,
        @Path("paymentId") paymentId: String,
        @Query("amountInCents") amountInCents: Long,
        @Query("currencyCode") currencyCode: String
    )

    @POST("Payments/BraintreeBalance")
    suspend fun postBraintreeBalance(
        @Body paymentInfo: BraintreeData,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long
    )
}
