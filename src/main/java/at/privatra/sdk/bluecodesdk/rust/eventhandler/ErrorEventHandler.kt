/*
 * Logs error events from the bridge through Timber and reports them as handled; for any other
 * event it returns false and does nothing.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge

import timber.log.Timber

class ErrorEventHandler : EventHandler {
    override suspend fun handle(
        bridge: NativeJsBridge,
        otherBridge: NativeJsBridge,
        event: BridgeEvent,
    ): Boolean {
        if (event !is BridgeEvent.ErrorEvent) {
            return false
        }
        Timber.e("Received error: ${event.payload}")
        return true
    }
}
