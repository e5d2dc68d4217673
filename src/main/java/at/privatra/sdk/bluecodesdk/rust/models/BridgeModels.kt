package at.privatra.sdk.bluecodesdk.rust.models

import com.google.gson.annotations.SerializedName

enum class BottomSheetContentType {
    @SerializedName("bluebuy") BLUEBUY,
    @SerializedName("camera") CAMERA,
    @SerializedName("custom") CUSTOM,
    @SerializedName("customUrl") CUSTOM_URL,
}

enum class SdkState { REGISTERED, UNREGISTERED }

/** A page of the bundled web UI; value names its HTML file. */
enum class WebViewResourceType(val value: String) {
    MAIN("main"),
    BLUEBUY("bluebuy"),
    CUSTOM("custom"),
}
