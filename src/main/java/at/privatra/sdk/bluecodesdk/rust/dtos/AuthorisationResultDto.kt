/*
 * Gson model with the same three non-null fields: formatted amount, merchant and card id.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import com.google.gson.annotations.SerializedName

data class AuthorisationResultDto(
    @SerializedName("formattedAmount") val formattedAmount: String,
    @SerializedName("merchant") val merchant: String,
    @SerializedName("cardId") val cardId: String,
)
