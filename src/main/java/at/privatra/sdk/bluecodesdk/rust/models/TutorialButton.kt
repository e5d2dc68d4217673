/*
 * Gson model of a tutorial page button; every field may be null, and action holds the token
 * action's value as a string.
 */
package at.privatra.sdk.bluecodesdk.rust.models

import com.google.gson.annotations.SerializedName

data class TutorialButton (
    @SerializedName("text") val text: String?,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("action") val action: String?
)
