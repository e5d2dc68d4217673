/*
 * Gson DTO holding an optional view background colour, kept intact under code shrinking.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SettingsViewThemeDto(
    @SerializedName("viewBackgroundColor")
    val viewBackgroundColor: String?,
)
