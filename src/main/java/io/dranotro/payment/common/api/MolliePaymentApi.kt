/*
 * Retrofit endpoints for Mollie: payment, preorder and balance requests that take a return URL and
 * yield a MolliePaymentResult, a status check returning a Boolean, and a payout returning a
 * Double. Amounts are passed as Long values, so no fractional units cross this boundary on the
 * request side.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.MolliePaymentResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MolliePaymentApi {
    /**
     * The Kotlin name payForProductId is sent under the query key pid.
     */
    @POST("Payments/Mollie")
    suspend fun postMollie(
        @Query("returnUrl") returnUrl: String,
        @Query("pid") payForProductId: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("amountInCents") amountInCents: Long,
        @Query("currencyCode") currencyCode: String
    ): MolliePaymentResult

    /**
     * The payment id goes out under the query key id.
     */
    @GET("Payments/MollieStatus")
    suspend fun getMollieStatus(
        @Query("id") paymentId: String,
        @Query("paymentOptionId") paymentOptionId: Long
    ): Boolean

    @POST("Payments/MolliePreorder")
    suspend fun postMolliePreorder(
        @Query("returnUrl") returnUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("preorderId") preorderId: Long
    ): MolliePaymentResult

    @POST("Payments/MollieBalance")
    suspend fun postMollieBalance(
        @Query("returnUrl") returnUrl: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long
    ): MolliePaymentResult

    @POST("Payments/MolliePayout")
    suspend fun postMolliePayout(
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long
    ): Double
}
