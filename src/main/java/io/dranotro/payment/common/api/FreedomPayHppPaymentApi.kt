/*
 * Retrofit endpoints for FreedomPay hosted payment pages and stored tokens: listing, creating,
 * saving and deleting tokens, plus balance, preorder and pre-authorization requests that each take
 * a token id. Several calls return a bare String, and none of the calls sends a request body, so
 * every input travels as a query parameter.
 */
package io.dranotro.payment.common.api

import io.dranotro.model.payment.FreedomPayHppToken
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FreedomPayHppPaymentApi {
    /**
     * The Kotlin parameter is named token, but the server receives it under the query key tokenId.
     */
    @DELETE("Payments/FreedomPayHppToken")
    suspend fun deleteFreedomPayHppToken(
        @Query("tokenId") token: String
    )

    /**
     * requestToken is nullable, and Retrofit leaves a null query value out of the URL entirely
     * rather than sending it empty.
     */
    @POST("Payments/FreedomPayHppBalance")
    suspend fun postFreedomPayHppBalance(
        @Query("amountInCents") amountInCents: Long,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("balanceProviderId") balanceProviderId: Long,
        @Query("requestToken") requestToken: Boolean?,
        @Query("tokenId") token: String
    ): String

    @POST("Payments/FreedomPayHppPreorder")
    suspend fun postFreedomPayHppPreorder(
        @Query("preorderId") preorderId: Long,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("requestToken") requestToken: Boolean?,
        @Query("tokenId") token: String
    ): String

    @GET("Payments/FreedomPayHppTokens")
    suspend fun getFreedomPayHppTokens(): Array<FreedomPayHppToken>

    @POST("Payments/FreedomPayHppToken")
    suspend fun createFreedomPayHppToken(): String

    @POST("Payments/FreedomPayHppSaveToken")
    suspend fun saveFreedomPayHppToken(
        @Query("transId") transId: String
    )

    @POST("Payments/FreedomPayPreAuth")
    suspend fun postFreedomPayPreAuth(
        @Query("kountId") kountId: String,
        @Query("paymentOptionId") paymentOptionId: Long,
        @Query("tokenId") token: String
    ): String
}
