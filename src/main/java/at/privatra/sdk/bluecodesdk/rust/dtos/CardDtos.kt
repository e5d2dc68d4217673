/*
 * Card and issuer shapes for the bridge; overlays from the token library become plain strings, so
 * the web UI gets enum names instead of types.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import at.privatra.sdk.token.BCOverlay
import com.google.gson.annotations.SerializedName

enum class CardState { ACTIVE, SUSPENDED, DELETED, PREVIEW, ONBOARDING }

internal data class IssuerDto(
    @SerializedName("id") val id: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("logoUrl") val logoUrl: String?,
)

internal data class ContractOverlaysDto(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("displayStrategy") val displayStrategy: String?,
    @SerializedName("appearanceDelay") val appearanceDelay: Int?,
)

/**
 * Overlay type and display strategy go out as their enum names, or null; the appearance delay is
 * passed unchanged.
 */
internal fun BCOverlay.toDto() = ContractOverlaysDto(title, body, type?.name, displayStrategy?.name, displayStrategyAppearanceDelay)
