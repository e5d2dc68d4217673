/*
 * Module-internal Gson model of a barcode, where JSON keys "long" and "short" map to
 * onlineLongCode and shortCode, and every field may be null.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import com.google.gson.annotations.SerializedName

internal data class BarcodeDto(
    @SerializedName("cardId") val cardId: String?,
    @SerializedName("long") val onlineLongCode: String?,
    @SerializedName("short") val shortCode: String?,
    @SerializedName("portalUrl") val portalUrl: String?
)
