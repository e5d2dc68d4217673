/*
 * Keeps the SDK's settings. The card index and the tutorial flag persist in shared preferences.
 * The deep link, mini app id and resume flags live in memory only and are lost with the process.
 * Language, host and environment answers read the config, so setConfig must run before them.
 * Tutorial loading runs on the IO dispatcher through the token manager.
 */
package at.privatra.sdk.bluecodesdk.business.settings

import android.content.Context
import android.os.Build
import androidx.core.os.LocaleListCompat
import at.privatra.sdk.bluecodesdk.BuildConfig
import at.privatra.sdk.bluecodesdk.business.models.MCommerceData
import at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig
import at.privatra.sdk.bluecodesdk.public_.models.BCUiEnvironment
import at.privatra.sdk.bluecodesdk.public_.models.BCUiLanguage
import at.privatra.sdk.bluecodesdk.public_.models.toBCLanguage
import at.privatra.sdk.token.BCLanguage
import at.privatra.sdk.token.BCTokenManager
import at.privatra.sdk.token.BCTutorial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal class SettingsRepositoryImpl(
    context: Context,
    private val tokenManager: BCTokenManager,
) : SettingsRepository {
    private val preferences = context.getSharedPreferences("privatra_settings", Context.MODE_PRIVATE)
    /**
     * lateinit: any read before setConfig throws UninitializedPropertyAccessException.
     */
    private lateinit var config: BCUiConfig
    private var devDebugUrl: String? = null
    private var settingsDeepLink: String? = null
    private var miniAppId: String? = null
    private var allowResumeMiniApp = false
    private var allowResumeOnboarding = false

    override fun getAllowResumeMiniApp() = allowResumeMiniApp

    override fun setAllowResumeMiniApp(allow: Boolean) {
        allowResumeMiniApp = allow
    }

    override fun getAllowResumeOnboarding() = allowResumeOnboarding

    override fun setAllowResumeOnboarding(allow: Boolean) {
        allowResumeOnboarding = allow
    }

    override fun getConfig(): BCUiConfig = config

    override fun setConfig(config: BCUiConfig) {
        this.config = config
    }

    override fun getCurrentCardIndex(): String? = preferences.getString("current_card_index", null)

    override fun setCurrentCardIndex(index: String?) {
        // apply writes in the background, and a null index removes the stored value.
        preferences.edit().putString("current_card_index", index).apply()
    }

    override fun getDevDebugUrl(): String? = devDebugUrl

    override fun setDevDebugUrl(url: String?) {
        devDebugUrl = url
    }

    /** The device's language when the host allows it, else the first allowed one. */
    override fun getCurrentLanguage(): BCUiLanguage {
        val allowed = config.allowedLanguages
        // Compares each allowed language's enum name with the locale's language code, ignoring
        // case, so an entry named EN matches a device set to en. With no match the first allowed
        // entry wins, and an empty list gives EN.
        return allowed.firstOrNull { it.name.equals(Locale.getDefault().language, ignoreCase = true) }
            ?: allowed.firstOrNull() ?: BCUiLanguage.EN
    }

    override fun getLocales(): LocaleListCompat =
        LocaleListCompat.forLanguageTags(config.allowedLanguages.joinToString(",") { it.name.lowercase() })

    override fun getLookupData(): String? = null

    override suspend fun requestTutorial(): BCTutorial = withContext(Dispatchers.IO) { tokenManager.requestTutorial(config.getSdkHost()) }

    override fun getSettingsDeepLink(): String? = settingsDeepLink

    override fun setSettingsDeepLink(deepLink: String?) {
        settingsDeepLink = deepLink
    }

    /**
     * Resets the pending value on the shared config object, so later reads of urlScheme return
     * null.
     */
    override fun clearUrlScheme() {
        config.setUrlScheme(null)
    }

    override fun getMiniAppId(): String? = miniAppId

    override fun setMiniAppId(miniAppId: String?) {
        this.miniAppId = miniAppId
    }

    override fun getPromoCode(): String? = null

    override fun getMCommerceData(): MCommerceData? = null

    override fun getLoyaltyData(): String? = null

    override fun getRetailer(): String? = null

    override fun isTestEnvironment() = config.getSdkEnvironment() != BCUiEnvironment.PRODUCTION

    /**
     * Defaults to true, so the tutorial shows until setShowTutorial(false) is stored.
     */
    override fun getShowTutorial() = preferences.getBoolean("show_tutorial", true)

    override fun setShowTutorial(showTutorial: Boolean) {
        preferences.edit().putBoolean("show_tutorial", showTutorial).apply()
    }

    override fun getSupportedLanguages(): List<BCLanguage> = config.allowedLanguages.map { it.toBCLanguage() }

    /**
     * Both parts are read at each call, so the string changes with each SDK build and each OS
     * release.
     */
    override fun getUserAgent() = "PrivatraSDK/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE})"

    override fun clearRemotePushNotification() {
        config.setRemotePushNotification(null)
    }
}
