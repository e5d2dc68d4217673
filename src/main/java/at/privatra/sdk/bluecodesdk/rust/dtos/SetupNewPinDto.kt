/*
 * Gson DTO carrying an old and a new PIN, both as required non-null strings.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SetupNewPinDto(
    @SerializedName("oldPin")
    val oldPin: String,

    @SerializedName("newPin")
    val newPin: String
)
