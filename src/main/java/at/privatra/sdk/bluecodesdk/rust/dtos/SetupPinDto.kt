/*
 * Gson DTO carrying a PIN together with whether biometrics should be enabled.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SetupPinDto(
    @SerializedName("pin")
    val pin: String,

    @SerializedName("enableBiometrics")
    val enableBiometrics: Boolean
)
