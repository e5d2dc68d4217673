/*
 * Carries the card's feature flags; bluebuy feeds BCCard.isBlueBuyEnabled.
 */
package at.privatra.sdk.token

import com.google.gson.annotations.SerializedName

public data class BCTokenDtoFeaturesResponse(
        @field:SerializedName(value = "bluebuy") val isBlueBuy: Boolean
)
