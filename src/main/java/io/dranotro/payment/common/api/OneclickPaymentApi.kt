/*
 * Retrofit endpoints for a Oneclick flow: checking, creating, completing and deleting a
 * registration, then requests for a payment, a preorder or a deferred charge, and a transaction
 * status query. The registration methods share one path, Payments/OneclickRegistration, told apart
 * by HTTP verb: GET answers with a Boolean, POST starts one with a return URL, and DELETE removes
 * it.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.OneclickRegistrationCompletionResult
import io.dranotro.model.payment.OneclickRegistrationResult
import io.dranotro.model.payment.OneclickTransactionResult
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OneclickPaymentApi {
    @GET("Payments/OneclickRegistration")
    suspend fun getOneclickRegistration(): Boolean

    @POST("Payments/OneclickRegistration")
    suspend fun createOneclickRegistration(
        @Query("returnUrl") returnUrl: String
    ): OneclickRegistrationResult

    /**
     * tokenJson is passed as a query string value, so Retrofit URL-encodes it before sending.
     */
    @POST("Payments/OneclickRegistrationCompleted")
    suspend fun completeOneclickRegistration(
        @Query("token") tokenJson: String
    ): OneclickRegistrationCompletionResult

    @DELETE("Payments/OneclickRegistration")
    suspend fun deleteOneclickRegistration()

    @POST("Payments/Oneclick")
    suspend fun postOneclickPayment(
        @Query("pid") paymentId: String,
        @Query("amountInCents") amountInCents: Long,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("currencyCode") currencyCode: String
    ): OneclickTransactionResult

    @POST("Payments/OneclickPreorder")
    suspend fun postOneclickPreorder(
        @Query("preorderId") preorderId: Long,
        @Query("paymentOptionId") paymentOptionId: Long
    ): OneclickTransactionResult

    @POST("Payments/OneclickDeferred")
    suspend fun postOneclickDeferred(
        @Query("paymentOptionId") paymentOptionId: Long
    )

    /**
     * Despite its get prefix this is a POST, and the Kotlin amountInCents goes out under the key
     * amount.
     */
    @POST("Payments/OneclickTransactionStatus")
    suspend fun getOneclickTransactionStatus(
        @Query("buyOrder") buyOrder: String,
        @Query("type") type: String,
        @Query("amount") amountInCents: Long,
        @Query("paymentOptionId") paymentOptionId: Long
    ): OneclickTransactionResult
}
