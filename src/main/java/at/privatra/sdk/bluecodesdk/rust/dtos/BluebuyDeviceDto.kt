/*
 * Gson model of a device keyed by a non-null ssid, with an optional name and barcode.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import com.google.gson.annotations.SerializedName

data class BluebuyDeviceDto(
    @SerializedName("ssid") val ssid: String,
    @SerializedName("name") val name: String?,
    @SerializedName("barcode") val barcode: String? = null
) {
    companion object;
}
