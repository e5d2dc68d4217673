/*
 * Turns a JSON object string into a menu section item whose id comes from the caller, not from the
 * JSON; the icon, url, label and value keys feed the matching fields.
 */
package at.privatra.sdk.token

import org.json.JSONObject

internal data class BCTokenDtoCardMenuSectionItem(
    val itemId: String?,
    val iconUrl: String?,
    val menuItemUrl: String?,
    val label: String?,
    val value: String?
) {

    companion object {

        fun fromJson(itemId: String?, json: String?): BCTokenDtoCardMenuSectionItem? {
            // A null string yields null, while malformed JSON makes the JSONObject constructor
            // throw JSONException.
            return if (json != null) {
                val jsonObject = JSONObject(json)
                BCTokenDtoCardMenuSectionItem(
                    itemId,
                    jsonObject.getNullableString("icon"),
                    jsonObject.getNullableString("url"),
                    jsonObject.getNullableString("label"),
                    jsonObject.getNullableString("value")
                )
            } else {
                null
            }
        }
    }
}
