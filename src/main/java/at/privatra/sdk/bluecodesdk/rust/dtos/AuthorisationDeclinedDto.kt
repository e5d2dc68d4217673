/*
 * Gson model holding the formatted amount, merchant and card id of a declined authorisation.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import com.google.gson.annotations.SerializedName

data class AuthorisationDeclinedDto(
    @SerializedName("formattedAmount") val formattedAmount: String,
    @SerializedName("merchant") val merchant: String,
    @SerializedName("cardId") val cardId: String
)
