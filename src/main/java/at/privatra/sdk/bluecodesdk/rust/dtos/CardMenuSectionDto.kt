/*
 * One menu section with a required id, a non-null items list, and an optional title and icon.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import com.google.gson.annotations.SerializedName

data class CardMenuSectionDto(
	@SerializedName("id") val id: String,
	@SerializedName("title") val title: String?,
	@SerializedName("iconUrl") val iconUrl: String?,
	@SerializedName("items") val items: List<CardMenuSectionItemDto>,
)
