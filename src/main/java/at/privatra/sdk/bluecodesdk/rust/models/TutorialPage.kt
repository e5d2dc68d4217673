/*
 * Gson model of one tutorial page with up to two buttons.
 */
package at.privatra.sdk.bluecodesdk.rust.models

import com.google.gson.annotations.SerializedName

/**
 * title and body are the only non-null fields; every color, the image URL and both buttons may be
 * null.
 */
data class TutorialPage (
    @SerializedName("title") val title: String,
    @SerializedName("titleColor") val titleColor: String?,
    @SerializedName("body") val body: String,
    @SerializedName("bodyColor") val bodyColor: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("primaryButton") val primaryButton: TutorialButton?,
    @SerializedName("secondaryButton") val secondaryButton: TutorialButton?
)
