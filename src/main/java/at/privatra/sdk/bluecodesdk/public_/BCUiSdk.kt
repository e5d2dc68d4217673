package at.privatra.sdk.bluecodesdk.public_

import android.app.Application
import at.privatra.sdk.bluecodesdk.business.BCUiSdkImpl
import at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig
import at.privatra.sdk.bluecodesdk.public_.models.BCUiPinHandlingMode
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRemotePushNotification
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRenderLayoutType
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRenderType
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRendererCustomContentType
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiCustomLayoutProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiCustomOnboardingProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiLoadingViewProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiLocationProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiSettingsProvider
import at.privatra.sdk.bluecodesdk.utils.timber.TimberDebugTree
import at.privatra.sdk.token.BCCustomLegalProvider
import at.privatra.sdk.token.BCTokenException
import timber.log.Timber

/**
 * Public SDK functions for Customers.
 */
@Suppress("TooManyFunctions")
abstract class BCUiSdk {

    /** @suppress */
    internal abstract fun setFirebaseToken(firebaseToken: String?)

    /** @suppress */
    internal abstract fun setSdkHost(host: String)

    /** @suppress */
    internal abstract fun setDevDebugUrl(debugUrl: String?)

    /** @suppress */
    internal abstract fun setUrlScheme(urlScheme: String?)

    /** @suppress */
    internal abstract suspend fun setupPin(pin: String): Boolean

    /** @suppress */
    internal abstract suspend fun unlock(pin: String): Boolean

    /** @suppress */
    internal abstract suspend fun lock(): Boolean

    /** @suppress */
    @Throws(BCTokenException::class)
    internal abstract fun reset()

    /** @suppress */
    internal abstract fun setLoadingViewProvider(loadingViewProvider: BCUiLoadingViewProvider)

    /** @suppress */
    internal abstract fun setCustomLayoutProvider(customLayoutProvider: BCUiCustomLayoutProvider)

    /** @suppress */
    internal abstract fun setCustomOnboardingProvider(customOnboardingProvider: BCUiCustomOnboardingProvider)

    /** @suppress */
    internal abstract fun setRemotePushNotification(remotePushNotification: BCUiRemotePushNotification?)

    /** @suppress */
    internal abstract fun setVibrate(vibrate: Boolean)

    /** @suppress */
    internal abstract fun setPlaySound(playSound: Boolean)

    /** @suppress */
    internal abstract fun setUseBiometrics(useFingerprint: Boolean)

    /** @suppress */
    internal abstract fun openSettings()

    /** @suppress */
    internal abstract fun setRenderType(type: BCUiRenderType, renderLayout: BCUiRenderLayoutType?)

    /** @suppress */
    internal abstract suspend fun hasOnboardedCards(): Boolean

    /** @suppress */
    internal abstract fun setLocationProvider(locationProvider: BCUiLocationProvider)

    /** @suppress */
    internal abstract fun setPinHandlingMode(pinHandlingMode: BCUiPinHandlingMode)

    /** @suppress */
    internal abstract fun setRendererCustomContent(customContentType: BCUiRendererCustomContentType, content: String)

    /** @suppress */
    internal abstract fun setSettingsProvider(bcUiSettingsProvider: BCUiSettingsProvider)

    /** @suppress */
    internal abstract fun privatraId(): String?

    /** @suppress */
    internal abstract suspend fun requestLoyaltyClaimToken(): String

    /** @suppress */
    internal abstract fun isSdkUnlocked(): Boolean

    /** @suppress */
    internal abstract fun isSdkRegistered(): Boolean

    companion object {
        /**
         * Runs once per process, when the companion is first touched. The debug tree is planted
         * before initialize runs, with no build-type check.
         */
        init {
            Timber.plant(TimberDebugTree())
        }

        /**
         * The single implementation every function below forwards to. Any call other than
         * initialize before it is set throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: BCUiSdk
        /**
         * Read from the implementation on every access and never cached, so it reflects the
         * current lock state. It also throws before initialize.
         */
        val isSdkUnlocked: Boolean
            get() = instance.isSdkUnlocked()

        /**
         * Also read through on every access, and throws the same way before initialize.
         */
        val isSdkRegistered: Boolean
            get() = instance.isSdkRegistered()

        /**
         * Method to initialize the Privatra SDK view.
         * @param context The required context
         * @param config See [BCUiConfig]
         * @param customLegalProvider See [BCCustomLegalProvider]
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.initialize(context = this, config = config)
         * </code></pre>
         */
        fun initialize(
            context: Application,
            config: BCUiConfig,
            customLegalProvider: BCCustomLegalProvider? = null
        ) {
            // A repeated call replaces the instance without any guard. Values passed to the
            // setters before that stay with the previous instance, and later calls reach only the
            // new one.
            instance = BCUiSdkImpl.createInstance(context, config, customLegalProvider)
        }

        /**
         * Used to save the firebase token.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setFirebaseToken(firebaseToken)
         * </code></pre>
         */
        fun setFirebaseToken(firebaseToken: String?) {
            // Null is forwarded unchanged. This wrapper validates none of its arguments here or
            // below.
            instance.setFirebaseToken(firebaseToken)
        }

        /**
         * Can be used to set the sdk host.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setSdkHost("https://sdk-host.example")
         * </code></pre>
         */
        fun setSdkHost(sdkHost: String) {
            // The host string is passed on unchecked, so any format rule is the implementation's
            // concern.
            instance.setSdkHost(sdkHost)
        }

        /**
         * Can be used to set the debug url.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setDevDebugUrl("https://debug-url.example")
         * </code></pre>
         */
        fun setDevDebugUrl(debugUrl: String?) {
            instance.setDevDebugUrl(debugUrl)
        }

        /**
         * Sets the url scheme.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setUrlScheme(urlScheme)
         * </code></pre>
         */
        fun setUrlScheme(urlScheme: String?) {
            instance.setUrlScheme(urlScheme)
        }

        /**
         * Sets the pin.
         * @param pin the pin
         * @return [Boolean] if successful true/false
         * <pre class="prettyprint"><code class="language-kotlin">
         * val result = BCUiSdk.setupPin(pin)
         * </code></pre>
         */
        suspend fun setupPin(pin: String): Boolean {
            // Suspend functions need a coroutine, and Java callers would have to supply a
            // Continuation. The Boolean comes straight from the implementation.
            return instance.setupPin(pin)
        }

        /**
         * Unlocks the SDK with the correct pin.
         * <pre class="prettyprint"><code class="language-kotlin">
         * val result = BCUiSdk.unlock(pin)
         * </code></pre>
         */
        suspend fun unlock(pin: String): Boolean {
            // Runs in the caller's coroutine context because the wrapper adds no dispatcher switch
            // or locking of its own.
            return instance.unlock(pin)
        }

        /**
         * Locks the SDK.
         * <pre class="prettyprint"><code class="language-kotlin">
         * val result = BCUiSdk.lock()
         * </code></pre>
         */
        suspend fun lock(): Boolean {
            // Same forwarding as unlock. The returned Boolean is the only result this layer gives.
            return instance.lock()
        }

        /**
         * Option to reset the SDK and/or tear down the token.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.reset()
         * </code></pre>
         */
        @Throws(BCTokenException::class)
        fun reset() {
            // @Throws puts BCTokenException into the Java signature, so Java callers must handle
            // it. Kotlin callers get no compile-time check, and the exception passes through
            // unchanged.
            instance.reset()
        }

        /**
         * Method will be used to set custom loading animation.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setLoadingViewProvider(object : BCUiLoadingViewProvider {
         *    override fun getResource(): Drawable {
         *        return customDrawable
         *    }
         * })
         * </code></pre>
         */
        fun setLoadingViewProvider(loadingViewProvider: BCUiLoadingViewProvider) {
            // The wrapper stores no provider. Whatever keeps it alive belongs to the current
            // instance, so it is not reached after a later initialize.
            instance.setLoadingViewProvider(loadingViewProvider)
        }

        /**
         * To be able to customize the layouts of the features screens.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setCustomLayoutProvider(object : BCUiCustomLayoutProvider {
         *      override fun getCustomLayout(bcUiCustomLayoutMode: BCUiCustomLayoutMode): Int {
         *         ..
         *         return customLayoutResId
         *     }
         * })
          </code></pre>
         */
        fun setCustomLayoutProvider(customLayoutProvider: BCUiCustomLayoutProvider) {
            instance.setCustomLayoutProvider(customLayoutProvider)
        }

        /**
         * To be able to customize the onboarding screens.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setCustomOnboardingProvider(object : BCUiCustomOnboardingProvider {
         *      override fun onCustomizeContentView(bcUiCustomOnboardingType: BCUiCustomOnboardingType, textViewTitle: AppCompatTextView, textViewSubtitle: AppCompatTextView): View? {
         *         ..
         *         return customContentViewResId
         *     }
         * })
          </code></pre>
         */
        fun setCustomOnboardingProvider(customOnboardingProvider: BCUiCustomOnboardingProvider) {
            instance.setCustomOnboardingProvider(customOnboardingProvider)
        }

        /**
         * Optional method to set the RemotePushNotification data contained in the firebase messaging remote push.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setRemotePushNotification(remotePushNotification)
         * </code></pre>
         */
        fun setRemotePushNotification(remotePushNotification: BCUiRemotePushNotification?) {
            instance.setRemotePushNotification(remotePushNotification)
        }

        /**
         * Optional method to set Vibrate.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setVibrate(false)
         * </code></pre>
         */
        fun setVibrate(vibrate: Boolean) {
            instance.setVibrate(vibrate)
        }

        /**
         * Optional method to set if sound should be played.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setPlaySound(false)
         * </code></pre>
         */
        fun setPlaySound(playSound: Boolean) {
            instance.setPlaySound(playSound)
        }

        /**
         * Sets flag to use the fingerprint.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setUseBiometrics(false)
         * </code></pre>
         * @param useBiometrics true if fingerprint should be used, false otherwise.
         */
        fun setUseBiometrics(useBiometrics: Boolean) {
            instance.setUseBiometrics(useBiometrics)
        }

        /**
         * To be able to open the configurations in the SDK.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.openSettings()
         * </code></pre>
         */
        fun openSettings() {
            instance.openSettings()
        }

        /**
         * To be able to set RenderTyp.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setRenderType(renderType, renderLayout)
         * </code></pre>
         * @param type The render type.
         * @param bcUiRenderLayoutType  New renderLayout.
         */
        fun setRenderType(type: BCUiRenderType, bcUiRenderLayoutType: BCUiRenderLayoutType? = null) {
            // The null default helps only Kotlin callers. Java must pass both arguments because
            // there is no @JvmOverloads.
            instance.setRenderType(type, bcUiRenderLayoutType)
        }

        /**
         * To be able to set CustomContent for the WebViewRenderers.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setRendererCustomContent(customContentType, content)
         * </code></pre>
         * @param customContentType The content type.
         * @param content New content.
         */
        fun setRendererCustomContent(customContentType: BCUiRendererCustomContentType, content: String) {
            // Type and content go through as a pair. An empty content string is forwarded like any
            // other.
            instance.setRendererCustomContent(customContentType, content)
        }

        /**
         * To check if cards are onboarded or not.
         * <pre class="prettyprint"><code class="language-kotlin">
         * val result = BCUiSdk.hasOnboardedCards()
         * </code></pre>
         */
        suspend fun hasOnboardedCards(): Boolean {
            // Each call asks the implementation again, so the result is not cached here.
            return instance.hasOnboardedCards()
        }

        /**
         * To set a customized LocationProvider that needs to implement the BCUiLocationProvider interface.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setLocationProvider(bcLocationProvider)
         * </code></pre>
         * @see BCUiLocationProvider
         */
        fun setLocationProvider(locationProvider: BCUiLocationProvider) {
            instance.setLocationProvider(locationProvider)
        }

        /**
         * To specify how the pin is stored or how to handle it.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setPinHandlingMode(pinHandlingMode)
         * </code></pre>
         * @param pinHandlingMode The pin handling mode.
         * @see BCUiPinHandlingMode
         */
        fun setPinHandlingMode(pinHandlingMode: BCUiPinHandlingMode) {
            instance.setPinHandlingMode(pinHandlingMode)
        }

        /**
         * SettingsProvider to change the UI SDK settings.
         * <pre class="prettyprint"><code class="language-kotlin">
         * BCUiSdk.setSettingsProvider(settingsProvider)
         * </code></pre>
         */
        fun setSettingsProvider(settingsProvider: BCUiSettingsProvider) {
            instance.setSettingsProvider(settingsProvider)
        }

        /**
         * Get the privatra id.
         *
         * Retrieves the privatraId for the currently registered SDK.
         *
         * <pre class="prettyprint"><code class="language-kotlin">
         * try {
         *     val privatraId = BCUiSdk.privatraId()
         *     Timber.tag(BCPayConsumerApp.TAG_BC).d("Privatra Id: $privatraId")
         * } catch (ex: Exception) {
         *     Timber.tag(BCPayConsumerApp.TAG_BC).w("privatraId failed: ${ex.localizedMessage}")
         * }
         * </code></pre>
         *
         * @return PrivatraId of the SDK
         */
        fun privatraId(): String? =
            instance.privatraId()

        /**
         * @suppress
         */
        suspend fun requestLoyaltyClaimToken(): String {
            // Hidden from generated docs by @suppress, but still public and callable by any
            // client.
            return instance.requestLoyaltyClaimToken()
        }
    }
}
