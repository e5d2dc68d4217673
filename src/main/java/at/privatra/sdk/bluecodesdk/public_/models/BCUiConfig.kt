/*
 * Holds the host's setup for the SDK. The language list defaults to every BCUiLanguage entry. The
 * SDK host, pending URL scheme and pending remote push sit in private mutable fields that are read
 * through getters.
 */
package at.privatra.sdk.bluecodesdk.public_.models

/**
 * How the host configures the SDK. The SDK host, the pending URL scheme (deep link) and the remote
 * push can change after initialisation through the BCUiSdk setters.
 */
class BCUiConfig(
    val appScheme: String,
    sdkHost: String?,
    private val environment: BCUiEnvironment,
    val allowedLanguages: List<BCUiLanguage> = BCUiLanguage.entries.toList(),
    private val domain: String? = null,
    private val appSupportsDarkMode: Boolean = true,
    val disableStatusBarColorOverride: Boolean = false,
    val customTextJSON: String? = null,
    val extendedCustomTextJSON: String? = null,
    val customTheme: BCUiCustomTheme? = null,
) {
    private var host: String? = sdkHost
    /**
     * Null until it is set, and it can be set back to null, which the settings repository does to
     * clear it.
     */
    private var pendingUrlScheme: String? = null
    private var pendingRemotePush: BCUiRemotePushNotification? = null

    val urlScheme: String?
        get() = pendingUrlScheme

    val remotePushNotification: BCUiRemotePushNotification?
        get() = pendingRemotePush

    fun getSdkEnvironment(): BCUiEnvironment = environment

    fun getDomain(): String? = domain

    fun getAppSupportsDarkMode(): Boolean = appSupportsDarkMode

    fun getSdkHost(): String? = host

    /**
     * Takes a non-null host, so once this is called the host can never return to null, unlike a
     * null value passed to the constructor.
     */
    fun setSdkHost(sdkHost: String) {
        host = sdkHost
    }

    fun setUrlScheme(urlScheme: String?) {
        pendingUrlScheme = urlScheme
    }

    fun setRemotePushNotification(remotePushNotification: BCUiRemotePushNotification?) {
        pendingRemotePush = remotePushNotification
    }
}
