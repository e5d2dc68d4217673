package at.privatra.sdk.bluecodesdk.public_.models

import android.content.Context
import at.privatra.sdk.bluecodesdk.rust.dtos.CustomThemeDto
import at.privatra.sdk.bluecodesdk.rust.dtos.PaymentViewThemeDto
import at.privatra.sdk.bluecodesdk.rust.dtos.SettingsViewThemeDto
import at.privatra.sdk.bluecodesdk.rust.extenstions.encodeImageAtUrlToBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Defines which theme will be applied to the SDK screens.
 *
 * @property settingsView customizes the settings screen.
 * @property paymentView customizes the payment screen.
 */
data class BCUiCustomTheme(
    val settingsView: BCUiSettingsViewTheme? = null,
    val paymentView: BCUiPaymentViewTheme? = null,
)

/**
 * Runs the whole conversion on the IO dispatcher because the payment view theme downloads its
 * background image. A sub-theme left null stays null in the DTO.
 */
suspend fun BCUiCustomTheme.toDto(context: Context): CustomThemeDto = withContext(Dispatchers.IO) {
    CustomThemeDto(
        settingsViewDto = settingsView?.toDto(),
        paymentViewDto = paymentView?.toDto(context),
    )
}

/**
 * Needs no context, since only the colour string is copied across unchanged.
 */
fun BCUiSettingsViewTheme.toDto() = SettingsViewThemeDto(
    viewBackgroundColor = viewBackgroundColor,
)

// The background image is downloaded and passed on as a Base64 string.
suspend fun BCUiPaymentViewTheme.toDto(context: Context) = withContext(Dispatchers.IO) {
    PaymentViewThemeDto(
        viewBackgroundColor = viewBackgroundColor,
        viewBackgroundImage = context.encodeImageAtUrlToBase64(viewBackgroundImageUrl),
    )
}
