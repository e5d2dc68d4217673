/*
 * Module-internal wrapper that maps a single AuthorizeAction to the JSON key "action".
 */
package at.privatra.sdk.bluecodesdk.rust.dtos

import com.google.gson.annotations.SerializedName

internal data class AuthorizeActionDto(
    @SerializedName("action") val action: AuthorizeAction
)
