/*
 * Retrofit endpoints for Unzer: payment, preorder and balance requests that take a return URL and
 * yield an UnzerPaymentResponse, plus a status check keyed by a paypage id. The status call
 * returns a Boolean, so its answer is only yes or no, and an HTTP failure surfaces as an exception
 * from the suspend call instead.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.UnzerPaymentResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UnzerPaymentApi {
    /**
     * paymentId is substituted into the path, while the other four arguments are sent as query
     * parameters.
     */
    @POST("Payments/{paymentId}/Unzer")
    suspend fun postUnzer(
        @Path("paymentId") paymentId: String,
        @Query("returnUrl") returnUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("amountInCents") amountInCents: Long,
        @Query("currencyCode") currencyCode: String
    ): UnzerPaymentResponse

    @GET("Payments/UnzerStatus")
    suspend fun getUnzerStatus(
        @Query("paypageId") paypageId: String,
        @Query("paymentOptionId") paymentOptionId: Long
    ): Boolean

    @POST("Payments/UnzerPreorder")
    suspend fun postUnzerPreorder(
        @Query("returnUrl") returnUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("preorderId") preorderId: Long
    ): UnzerPaymentResponse

    @POST("Payments/UnzerBalance")
    suspend fun postUnzerBalance(
        @Query("returnUrl") returnUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long
    ): UnzerPaymentResponse
}
