/*
 * Retrofit endpoints for the Adyen flows: a direct payment keyed by a path id, a details request,
 * a payment-methods lookup, and preorder and balance variants. Every method is a suspend function,
 * so it must be called from a coroutine, and Retrofit assembles each request from the annotations.
 * Four of the five calls send a JSONObject body and decode an AdyenPaymentResponse; the methods
 * lookup sends no body and returns AdyenPaymentMethodsResponse.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.AdyenPaymentMethodsResponse
import io.dranotro.model.payment.AdyenPaymentResponse
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AdyenPaymentApi {
    /**
     * paymentId is substituted into the URL path, while the other arguments become query
     * parameters.
     */
    @POST("Payments/{paymentId}/Adyen")
    suspend fun postAdyen(
        @Path("paymentId") paymentId: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("amountInCents") amountInCents: Long,
        @Query("currencyCode") currencyCode: String,
        @Query("returnUrl") returnUrl: String,
        @Body data: JSONObject
    ): AdyenPaymentResponse

    @POST("Payments/AdyenDetails")
    suspend fun postAdyenDetails(
        @Query("paymentOptionId") paymentOptionId: Long,
        @Body data: JSONObject
    ): AdyenPaymentResponse

    /**
     * Although this is a POST, all of its inputs travel as query parameters.
     */
    @POST("Payments/AdyenPaymentMethods")
    suspend fun postAdyenPaymentMethods(
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("amount") amount: Long,
        @Query("currencyCode") currencyCode: String,
        @Query("channel") channel: String,
        @Query("shopperLocale") shopperLocale: String
    ): AdyenPaymentMethodsResponse

    @POST("Payments/AdyenPreorder")
    suspend fun postAdyenPreorder(
        @Query("preorderId") preorderId: Long,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("returnUrl") returnUrl: String,
        @Body data: JSONObject
    ): AdyenPaymentResponse

    @POST("Payments/AdyenBalance")
    suspend fun postAdyenBalance(
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("amountInCents") amountInCents: Long,
        @Query("returnUrl") returnUrl: String,
        @Body data: JSONObject
    ): AdyenPaymentResponse
}
