/*
 * Maps the VAS web view events arriving over the bridge onto the UI state repository's mounted,
 * visible and fullscreen flags, and passes deep links on through its trigger.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepository
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge

/** Keeps the VAS web view's state as the web UI mounts, shows, hides and unmounts it. */
class VasHandler(private val uiStateRepository: UiStateRepository) : EventHandler {
    /**
     * Returns true for the six VAS events and false for any other event, which it leaves
     * untouched.
     */
    override suspend fun handle(bridge: NativeJsBridge, otherBridge: NativeJsBridge, event: BridgeEvent): Boolean {
        when (event) {
            BridgeEvent.MountVasWebView -> uiStateRepository.vasMounted.value = true
            BridgeEvent.UnmountVasWebView -> {
                // Visibility is cleared before the mount flag, so the state never reads as visible
                // yet unmounted.
                uiStateRepository.vasIsVisible.value = false
                uiStateRepository.vasMounted.value = false
            }
            BridgeEvent.ShowVasWebView -> uiStateRepository.vasIsVisible.value = true
            BridgeEvent.HideVasWebView -> uiStateRepository.vasIsVisible.value = false
            is BridgeEvent.SetVasFullscreen -> uiStateRepository.isVasFullscreen.value = event.payload
            is BridgeEvent.SetVasDeepLink -> uiStateRepository.vasDeepLinkTrigger.emit(event.payload)
            else -> return false
        }
        return true
    }
}
