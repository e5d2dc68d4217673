/*
 * Retrofit endpoints for Rabobank: a payment addressed by a path id, a preorder and a balance
 * request, each taking a return URL and a shopper locale and returning a RabobankPaymentResponse.
 * Only the payment call also sends a currency code.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.RabobankPaymentResponse
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RabobankPaymentApi {
    /**
     * paymentId fills the {paymentId} path segment, whereas the preorder and balance calls have no
     * path parameter.
     */
    @POST("Payments/{paymentId}/Rabobank")
    suspend fun postRabobank(
        @Path("paymentId") paymentId: String,
        @Query("returnUrl") returnUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("amountInCents") amountInCents: Long,
        @Query("currencyCode") currencyCode: String,
        @Query("shopperLocale") shopperLocale: String
    ): RabobankPaymentResponse

    @POST("Payments/RabobankPreorder")
    suspend fun postRabobankPreorder(
        @Query("returnUrl") returnUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("preorderId") preorderId: Long,
        @Query("shopperLocale") shopperLocale: String
    ): RabobankPaymentResponse

    @POST("Payments/RabobankBalance")
    suspend fun postRabobankBalance(
        @Query("returnUrl") returnUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long,
        @Query("shopperLocale") shopperLocale: String
    ): RabobankPaymentResponse
}
