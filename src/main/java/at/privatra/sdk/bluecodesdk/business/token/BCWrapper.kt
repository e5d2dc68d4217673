/*
 * Answers the web UI's questions about the wallet and its server. It reads the token manager and
 * the current config at each access, so a host change such as a new SDK host shows up on the next
 * read. Loading the legal config runs on the IO dispatcher.
 */
package at.privatra.sdk.bluecodesdk.business.token

import android.content.Context
import at.privatra.sdk.bluecodesdk.business.settings.SettingsRepository
import at.privatra.sdk.bluecodesdk.presentation.extensions.getApplicationName
import at.privatra.sdk.bluecodesdk.rust.models.SdkState
import at.privatra.sdk.token.BCSdkState
import at.privatra.sdk.token.BCTokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What the web UI needs to know about the wallet and its server, read from the token manager and the config. */
class BCWrapper internal constructor(
    private val context: Context,
    private val tokenManager: BCTokenManager,
    private val settingsRepository: SettingsRepository,
) {
    private class SdkHostConfig(val sdkHost: String?, val appScheme: String)

    private class WelcomeConfig(val appName: String)

    suspend fun loadLegalConfig(): Any? = withContext(Dispatchers.IO) { tokenManager.loadLegalConfig(settingsRepository.config.getSdkHost()) }

    fun getStoredLegal(): Any? = tokenManager.getStoredLegal()

    val sdkHostConfig: Any
        get() = settingsRepository.config.let { SdkHostConfig(it.getSdkHost(), it.appScheme) }

    val isExtendedTextProviderEnabled: Boolean
        get() = settingsRepository.config.extendedCustomTextJSON != null

    val isUnlocked: Boolean
        get() = tokenManager.isUnlocked()

    val welcomeConfig: Any
        get() = WelcomeConfig(context.getApplicationName())

    val sdkState: SdkState
        get() = if (tokenManager.getState() == BCSdkState.SDK_REGISTERED) SdkState.REGISTERED else SdkState.UNREGISTERED
}
