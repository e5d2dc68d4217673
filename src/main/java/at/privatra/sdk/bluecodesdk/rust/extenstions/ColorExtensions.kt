package at.privatra.sdk.bluecodesdk.rust.extenstions

/** #RRGGBB of a colour int, dropping its alpha. */
fun Int.toHexColorStringWithoutAlpha(): String = String.format("#%06X", this and 0xFFFFFF)

