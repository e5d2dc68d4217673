/*
 * Implements the public UI SDK by delegating each call to injected repositories, the token
 * manager, the Bluetooth manager or PIN and lock use cases bound to the current main bridge.
 * `createInstance` builds the object and runs `initialize`, which starts the native bridge, the
 * token and Bluetooth managers and stores the config. The host, URL scheme and push setters write
 * into the config held by the settings repository, so `hasOnboardedCards` reads whatever host was
 * last set there. Bridge-dependent calls look up the main bridge on each call and may pass null to
 * the use cases.
 */
package at.privatra.sdk.bluecodesdk.business

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import at.privatra.sdk.bluecodesdk.business.provider.ProviderRepository
import at.privatra.sdk.bluecodesdk.business.renderer.RendererRepository
import at.privatra.sdk.bluecodesdk.business.settings.SettingsRepository
import at.privatra.sdk.bluecodesdk.business.user.UserRepository
import at.privatra.sdk.bluecodesdk.injection.DependencyProvider
import at.privatra.sdk.bluecodesdk.injection.KoinComponent
import at.privatra.sdk.bluecodesdk.public_.BCUiSdk
import at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig
import at.privatra.sdk.bluecodesdk.public_.models.BCUiPinHandlingMode
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRemotePushNotification
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRenderLayoutType
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRenderType
import at.privatra.sdk.bluecodesdk.public_.models.BCUiRendererCustomContentType
import at.privatra.sdk.bluecodesdk.public_.models.toBluetoothEnvironment
import at.privatra.sdk.bluecodesdk.public_.models.toTokenEnvironment
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiCustomLayoutProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiCustomOnboardingProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiLoadingViewProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiLocationProvider
import at.privatra.sdk.bluecodesdk.public_.provider.BCUiSettingsProvider
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.EnterPinUseCase
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.LockUseCase
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.SetupPinUseCase
import at.privatra.sdk.bluecodesdk.utils.coroutines.awaitCallback
import at.privatra.sdk.bluetooth.BCBluetoothDependencyProvider
import at.privatra.sdk.token.BCCustomLegalProvider
import at.privatra.sdk.token.BCSdkState
import at.privatra.sdk.token.BCTokenException
import at.privatra.sdk.token.BCTokenManager
import at.privatra.sdk.token.injection.BCTokenDependencyProvider

import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Overrides `getKoin` explicitly because both `BCUiSdk` and `KoinComponent` supply one.
 */
class BCUiSdkImpl : BCUiSdk(), KoinComponent {
    /**
     * Each repository and the token manager are resolved through Koin lazily, on first access, not
     * at construction.
     */
    private val settingsRepository: SettingsRepository by inject<SettingsRepository>()
    private val userRepository: UserRepository by inject<UserRepository>()
    private val providerRepository: ProviderRepository by inject<ProviderRepository>()
    private val rendererRepository: RendererRepository by inject<RendererRepository>()
    private val tokenManager: BCTokenManager by inject<BCTokenManager>()

    /**
     * Any exception from the token manager is swallowed and reported as a null ID.
     */
    override fun privatraId(): String? {
        return try {
            tokenManager.getPrivaTraID()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun hasOnboardedCards(): Boolean {
        // Without a configured SDK host this returns false and never queries the token manager.
        val sdkHost = settingsRepository.getConfig().getSdkHost() ?: return false
        // `awaitCallback` suspends until the token manager's callback delivers the answer.
        return awaitCallback { callback -> tokenManager.hasOnboardedCards(sdkHost, callback) }
    }

    override fun getKoin(): Koin {
        // Delegates to the `KoinComponent` default so the lazy `inject` fields resolve from the
        // same container.
        return super<KoinComponent>.getKoin()
    }

    /**
     * The steps run in order: native bridge, token manager, Bluetooth manager, then config storage
     * and the night-mode setting.
     */
    fun initialize(context: Application, config: BCUiConfig, customLegalProvider: BCCustomLegalProvider?) {
        NativeJsBridge.initialize()
        val sdkEnvironment = config.getSdkEnvironment()
        val domain = config.getDomain()
        // This local token manager comes from the token dependency provider, not the Koin-injected
        // field, and shadows that field inside this method.
        val tokenManager = BCTokenDependencyProvider.getTokenManager()
        tokenManager.init(
            context,
            sdkEnvironment.toTokenEnvironment(),
            initializeSdkCallback(),
            domain = domain
        )
        tokenManager.setCustomLegalProvider(customLegalProvider)

        // The provider repository is handed over, so providers set later through this object's
        // setters live in the same repository the Bluetooth manager holds.
        BCBluetoothDependencyProvider.bluetoothManager.init(
            context,
            sdkEnvironment.toBluetoothEnvironment(),
            providerRepository = providerRepository
        )

        // The config is stored only after both managers are initialised. Setters that call
        // `getConfig()` then act on this object.
        settingsRepository.setConfig(config)
        // This forces light mode app-wide when dark mode is unsupported. Otherwise the app's
        // night-mode default is left unchanged.
        if (!config.getAppSupportsDarkMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun isSdkRegistered(): Boolean {
        // Only the `SDK_REGISTERED` state counts. Every other state reports false.
        return tokenManager.getState() == BCSdkState.SDK_REGISTERED
    }

    override fun isSdkUnlocked(): Boolean {
        return tokenManager.isUnlocked()
    }

    override suspend fun lock(): Boolean {
        // The use case is fetched from Koin on each call and gets the main bridge, or null if none
        // exists yet.
        return get<LockUseCase>().invoke(DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull())
    }

    override fun openSettings() {
        val mainBridgeOrNull = DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull()
        // Opening settings is requested through the bridge. With no bridge, the call only logs an
        // error and does nothing else.
        if (mainBridgeOrNull != null) {
            NativeJsBridge.requestOpenSettings(mainBridgeOrNull.getBridge())
        } else {
            Timber.e("Failed to open settings, because bridge is not ready yet.")
        }
    }

    override suspend fun requestLoyaltyClaimToken(): String {
        // Suspends until the token manager's callback returns the claim token.
        return awaitCallback { callback -> tokenManager.requestLoyaltyClaimToken(callback) }
    }

    /**
     * The annotation exposes the checked `BCTokenException` to Java callers.
     */
    @Throws(BCTokenException::class)
    override fun reset() {
        tokenManager.reset()
    }

    override fun setCustomLayoutProvider(customLayoutProvider: BCUiCustomLayoutProvider) {
        providerRepository.setCustomLayoutProvider(customLayoutProvider)
    }

    override fun setCustomOnboardingProvider(customOnboardingProvider: BCUiCustomOnboardingProvider) {
        providerRepository.setCustomOnboardingProvider(customOnboardingProvider)
    }

    override fun setDevDebugUrl(devDebugUrl: String?) {
        settingsRepository.setDevDebugUrl(devDebugUrl)
    }

    override fun setFirebaseToken(token: String?) {
        tokenManager.setFirebaseToken(token)
    }

    override fun setLoadingViewProvider(loadingViewProvider: BCUiLoadingViewProvider) {
        providerRepository.setLoadingViewProvider(loadingViewProvider)
    }

    override fun setLocationProvider(locationProvider: BCUiLocationProvider) {
        providerRepository.setLocationProvider(locationProvider)
    }

    override fun setPinHandlingMode(pinHandlingMode: BCUiPinHandlingMode) {
        userRepository.setPinHandlingMode(pinHandlingMode)
    }

    override fun setPlaySound(playSound: Boolean) {
        userRepository.setCanPlaySound(playSound)
    }

    override fun setRemotePushNotification(remotePushNotification: BCUiRemotePushNotification?) {
        // This changes the stored config object in place rather than replacing it.
        settingsRepository.getConfig().setRemotePushNotification(remotePushNotification)
    }

    override fun setRenderType(
        type: BCUiRenderType,
        renderLayoutType: BCUiRenderLayoutType?,
    ) {
        rendererRepository.setRenderType(type, renderLayoutType)
    }

    override fun setRendererCustomContent(
        customContentType: BCUiRendererCustomContentType,
        content: String,
    ) {
        rendererRepository.setRendererCustomContent(customContentType, content)
    }

    override fun setSdkHost(sdkHost: String) {
        // Setting the host here is what lets `hasOnboardedCards` go past its early false return.
        settingsRepository.getConfig().setSdkHost(sdkHost)
    }

    override fun setSettingsProvider(settingsProvider: BCUiSettingsProvider) {
        providerRepository.setSettingsProvider(settingsProvider)
    }

    override fun setUrlScheme(urlScheme: String?) {
        settingsRepository.getConfig().setUrlScheme(urlScheme)
    }

    override fun setUseBiometrics(useBiometrics: Boolean) {
        userRepository.setUseBiometrics(useBiometrics)
    }

    override fun setVibrate(vibrate: Boolean) {
        userRepository.setCanVibrate(vibrate)
    }

    override suspend fun setupPin(pin: String): Boolean {
        // Like `lock`, the bridge passed here may be null if it is not created yet.
        return get<SetupPinUseCase>().invoke(
            DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull(),
            pin,
            false
        )
    }

    override suspend fun unlock(pin: String): Boolean {
        // Tell the bridge the PIN view is mounted before the PIN is entered
        DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull()?.let { mainBridge ->
            DependencyProvider.getBridgeEventHandler().handleEvent(
                mainBridge,
                BridgeEvent.PinViewDidMount
            )
        }
        // The bridge is looked up again instead of reusing the one above, so this receives
        // whatever bridge exists at this point, possibly null.
        return get<EnterPinUseCase>().invoke(
            DependencyProvider.getBridgeEventHandler().getMainBridgeOrNull(),
            pin
        )
    }

    companion object {
        /**
         * Construction and initialisation are kept together so callers never receive an instance
         * whose managers and config are not yet set up.
         */
        fun createInstance(
            context: Application,
            config: BCUiConfig,
            customLegalProvider: BCCustomLegalProvider?,
        ): BCUiSdk {
            val bcUiSdkImpl = BCUiSdkImpl()
            bcUiSdkImpl.initialize(context, config, customLegalProvider)
            return bcUiSdkImpl
        }
    }
}
