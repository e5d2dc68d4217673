/*
 * A single menu entry; every field may be null except hasToggle, and its icon may come as a URL or
 * as Base64 data.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import com.google.gson.annotations.SerializedName

data class CardMenuSectionItemDto(
	@SerializedName("itemId") val itemId: String?,
	@SerializedName("title") val title: String?,
	@SerializedName("body") val body: String?,
	@SerializedName("iconUrl") val iconUrl: String?,
	@SerializedName("iconBase64") val iconBase64: String?,
	@SerializedName("menuItemUrl") val menuItemUrl: String?,
	@SerializedName("hasToggle") val hasToggle: Boolean,
)
