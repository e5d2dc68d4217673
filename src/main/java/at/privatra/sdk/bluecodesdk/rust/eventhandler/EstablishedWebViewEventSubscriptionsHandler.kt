/*
 * Responds to the frontend's signal that its event subscriptions are set up by pushing native
 * state over the bridge. Only the custom layout flags go to `bridge`; everything else targets
 * `otherBridge`, and the two are the same object for the main bridge. Pending URL schemes and push
 * notifications are cleared as they are sent, and the settings deep link is always cleared, so
 * each reaches the frontend at most once. Legal config is awaited inline or refreshed in the
 * background, depending on registration state.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import android.content.Context

import at.privatra.sdk.bluecodesdk.business.provider.ProviderRepository
import at.privatra.sdk.bluecodesdk.business.renderer.RendererRepository
import at.privatra.sdk.bluecodesdk.business.settings.SettingsRepository
import at.privatra.sdk.bluecodesdk.business.token.BCWrapper
import at.privatra.sdk.bluecodesdk.presentation.viewservices.network.AppNetworkObserver
import at.privatra.sdk.bluecodesdk.public_.models.toDto
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.dtos.CustomLayoutProviderDto
import at.privatra.sdk.bluecodesdk.rust.dtos.CustomLoadingProviderDto
import at.privatra.sdk.bluecodesdk.rust.dtos.SetDeepLinkDto
import at.privatra.sdk.bluecodesdk.rust.dtos.toDto
import at.privatra.sdk.bluecodesdk.rust.extenstions.encodeImageAtUrlToBase64
import at.privatra.sdk.bluecodesdk.rust.extenstions.toJson
import at.privatra.sdk.bluecodesdk.rust.models.SdkState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * mainCoroutineScope is used only for the background legal-config refresh of a registered SDK.
 * context serves image encoding and theme conversion.
 */
class EstablishedWebViewEventSubscriptionsHandler(
    private val bcWrapper: BCWrapper,
    private val settingsRepository: SettingsRepository,
    private val providerRepository: ProviderRepository,
    private val appNetworkObserver: AppNetworkObserver,
    private val rendererRepository: RendererRepository,
    private val context: Context,
    private val mainCoroutineScope: CoroutineScope,
) : EventHandler {
    /**
     * Suspends until the legal config is loaded, then sends it as JSON, or signals failure when it
     * is null. The host config is sent afterwards in both cases.
     */
    private suspend fun sendLegalConfig(bridge: NativeJsBridge) {
        val legalConfig = bcWrapper.loadLegalConfig()

        if (legalConfig != null) {
            NativeJsBridge.setLegalConfig(bridge.bridge, legalConfig.toJson())
        } else {
            NativeJsBridge.getLegalConfigFailed(bridge.bridge)
        }

        NativeJsBridge.setSdkHostConfig(bridge.bridge, bcWrapper.sdkHostConfig.toJson())
    }

    override suspend fun handle(
        bridge: NativeJsBridge,
        otherBridge: NativeJsBridge,
        event: BridgeEvent,
    ): Boolean {
        if (event !is BridgeEvent.EstablishedEventSubscriptions) {
            return false
        }

        // True only when both parameters are the same bridge; only then is the welcome config sent
        // below.
        val isMainBridge = bridge == otherBridge
        // Tell the frontend whether a custom header and a custom footer exist.
        NativeJsBridge.setCustomLayoutProvider(
            bridge.bridge,
            CustomLayoutProviderDto(
                header = providerRepository.getCustomLayoutProvider()?.customHeader != null,
                footer = providerRepository.getCustomLayoutProvider()?.customFooter != null,
            ).toJson(),
        )

        // runBlocking holds the current thread until the image is encoded, so the DTO always
        // carries the finished result. With no loading provider, the encoder receives a null URL.
        NativeJsBridge.setCustomLoadingProvider(
            otherBridge.bridge,
            CustomLoadingProviderDto(
                runBlocking { context.encodeImageAtUrlToBase64(providerRepository.loadingViewProvider?.loadingImageUrl) },
            ).toJson(),
        )

        // Setting custom text jsons for the other bridge
        val customTextJSON = settingsRepository.getConfig().customTextJSON
        if (customTextJSON != null) {
            NativeJsBridge.setCustomTextProvider(otherBridge.bridge, customTextJSON)
        }

        // Extended texts need both the wrapper flag and a non-null JSON; if either is missing,
        // nothing is sent.
        if (bcWrapper.isExtendedTextProviderEnabled) {
            settingsRepository.getConfig().extendedCustomTextJSON?.let {
                NativeJsBridge.setExtendedCustomTextProvider(otherBridge.bridge, it)
            }
        }

        NativeJsBridge.setSdkUnlocked(otherBridge.bridge, bcWrapper.isUnlocked)

        NativeJsBridge.setSdkHostConfig(otherBridge.bridge, bcWrapper.sdkHostConfig.toJson())

        // Setting welcome config only when both bridges are the same
        if (isMainBridge) {
            NativeJsBridge.setWelcomeConfig(otherBridge.bridge, bcWrapper.welcomeConfig.toJson())
        }

        // If we receive this event, we should set the pending urlSchemes which are not consumed yet
        settingsRepository.getConfig().urlScheme?.let {
            // Clearing before sending marks the URL scheme as consumed, so a later established
            // event does not deliver the same deep link again. The push notification below is
            // consumed the same way.
            settingsRepository.clearUrlScheme()
            NativeJsBridge.setDeepLink(otherBridge.bridge, SetDeepLinkDto(it, null).toJson())
        }

        settingsRepository.getConfig().remotePushNotification?.let {
            settingsRepository.clearRemotePushNotification()
            NativeJsBridge.didReceiveRemotePushNotification(otherBridge.bridge, it.toDto().toJson())
        }

        // Check if the sdk is already registered upon established event subscriptions
        if (bcWrapper.sdkState == SdkState.REGISTERED) {
            // A registered SDK gets the stored legal config immediately, then a freshly loaded
            // copy on mainCoroutineScope without delaying the rest of this method. That copy and
            // its host config can therefore arrive after setInitialised.
            val storedLegalJson = bcWrapper.getStoredLegal()
            if (storedLegalJson != null) {
                NativeJsBridge.setLegalConfig(otherBridge.bridge, storedLegalJson.toJson())
            } else {
                NativeJsBridge.getLegalConfigFailed(otherBridge.bridge)
            }

            NativeJsBridge.setSdkHostConfig(otherBridge.bridge, bcWrapper.sdkHostConfig.toJson())

            mainCoroutineScope.launch {
                sendLegalConfig(otherBridge)
            }
        } else {
            // An unregistered SDK waits here for the loaded legal config, so it is sent before the
            // initialised flag.
            sendLegalConfig(otherBridge)
        }

        NativeJsBridge.setNetworkConnectivityType(otherBridge.bridge, appNetworkObserver.getNetworkConnectedDto())

        NativeJsBridge.setInitialised(otherBridge.bridge, true)

        rendererRepository.setLastUsedRenderType()
        rendererRepository.setLastUsedRendererCustomContent()
        settingsRepository.getConfig().customTheme?.let {
            NativeJsBridge.setCustomTheme(otherBridge.bridge, it.toDto(context).toJson())
        }
        // The stored settings link is reset to null whether or not one was present, so a later
        // settings event cannot resend it.
        if (event.isSettings) {
            settingsRepository.getSettingsDeepLink()?.let {
                NativeJsBridge.setSettingsDeepLink(otherBridge.bridge, it)
            }
            settingsRepository.setSettingsDeepLink(null)
        }

        return true
    }
}
