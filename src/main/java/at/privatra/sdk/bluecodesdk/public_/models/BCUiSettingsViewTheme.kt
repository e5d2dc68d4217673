package at.privatra.sdk.bluecodesdk.public_.models

/**
 * Customizes the settings screen view theme.
 *
 * @property viewBackgroundColor is the background color as a hex color code (e.g. "#000000").
 */
data class BCUiSettingsViewTheme(
    val viewBackgroundColor: String? = null,
)
