/*
 * Answers the web UI's data requests by fetching from the settings repository or the token manager
 * and pushing the result as JSON to the requesting bridge through NativeJsBridge's static setters.
 * Blocking token manager calls run on the IO dispatcher. Token server failures are logged, and the
 * event still counts as handled although the web UI gets no answer.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import android.content.Context
import at.privatra.sdk.bluecodesdk.business.settings.SettingsRepository
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.dtos.toDto
import at.privatra.sdk.bluecodesdk.rust.extenstions.toJson
import at.privatra.sdk.bluecodesdk.rust.models.Tutorial
import at.privatra.sdk.bluecodesdk.rust.models.toModel
import at.privatra.sdk.bluecodesdk.utils.coroutines.awaitCallback
import at.privatra.sdk.token.BCTokenException
import at.privatra.sdk.token.BCTokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Answers the web UI's requests for the wallet's data on the token server: tutorial, cards and settings menu. */
class WalletDataHandler(
    private val tokenManager: BCTokenManager,
    private val settingsRepository: SettingsRepository,
    private val context: Context,
) : EventHandler {
    /**
     * Returns false only for events outside its five requests; each known event returns true,
     * whether or not an answer was sent.
     */
    override suspend fun handle(bridge: NativeJsBridge, otherBridge: NativeJsBridge, event: BridgeEvent): Boolean {
        // Read once per event and shared by all branches; a null host can make the card and
        // settings requests throw, which the outer catch logs.
        val sdkHost = settingsRepository.config.getSdkHost()
        try {
            when (event) {
                BridgeEvent.RequestTutorialData -> {
                    // A tutorial the server can't give shows as the empty one.
                    val tutorial = try {
                        settingsRepository.requestTutorial().toModel()
                    } catch (e: BCTokenException) {
                        Tutorial.EMPTY
                    }
                    NativeJsBridge.setTutorialData(bridge.bridge, tutorial.toJson())
                }
                // Online and offline cards are the same server list; only the setter they go to
                // differs.
                BridgeEvent.RequestOnlineCards -> NativeJsBridge.setOnlineCards(bridge.bridge, cards(sdkHost).toJson())
                BridgeEvent.RequestOfflineCards -> NativeJsBridge.setOfflineCards(bridge.bridge, cards(sdkHost).toJson())
                // With no host the answer is false at once, since && skips the server call.
                BridgeEvent.RequestHasOnboardedCard -> NativeJsBridge.setHasOnboardedCard(
                    bridge.bridge,
                    sdkHost != null && awaitCallback { callback -> tokenManager.hasOnboardedCards(sdkHost, callback) },
                )
                // requestCardMenu returns null when the wallet has no id, and then nothing is
                // sent.
                BridgeEvent.RequestSettings -> withContext(Dispatchers.IO) { tokenManager.requestCardMenu(sdkHost) }?.let {
                    NativeJsBridge.setSettings(bridge.bridge, it.toDto(context).toJson())
                }
                else -> return false
            }
        } catch (e: BCTokenException) {
            Timber.e(e, "Token server request failed")
        }
        return true
    }

    // The token server holds no barcodes, so each card carries only its reference as barcode.
    private suspend fun cards(sdkHost: String?) =
        withContext(Dispatchers.IO) { tokenManager.requestCards(sdkHost) }.map { it.toDto(null) }
}
