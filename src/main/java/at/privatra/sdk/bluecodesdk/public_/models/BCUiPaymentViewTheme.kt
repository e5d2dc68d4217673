package at.privatra.sdk.bluecodesdk.public_.models

/**
 * Customizes the payment screen view theme.
 *
 * @property viewBackgroundColor is the background color as a hex color code (e.g. "#000000").
 * @property viewBackgroundImageUrl a URL to an image.
 */
data class BCUiPaymentViewTheme(
    val viewBackgroundColor: String? = null,
    val viewBackgroundImageUrl: String? = null,
)
