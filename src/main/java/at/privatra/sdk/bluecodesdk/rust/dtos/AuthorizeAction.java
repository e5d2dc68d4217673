/*
 * Enumerates authorization actions exchanged as JSON; Gson writes and reads each constant as the
 * string in its SerializedName annotation.
 */
package at.privatra.sdk.bluecodesdk.rust.dtos;

import com.google.gson.annotations.SerializedName;

public enum AuthorizeAction {

    @SerializedName("enableBiometric")
    ENABLE_BIOMETRIC("enableBiometric"),
    @SerializedName("changePin")
    CHANGE_PIN("changePin"),
    @SerializedName("unknownAction")
    UNKNOWN_ACTION("unknownAction");

    AuthorizeAction(final String serializedName) {
    }
}
