/*
 * Defines the bridge event handler contract: handle returns whether the event was consumed, and
 * init and dispose default to no-ops.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge

interface EventHandler {
    fun init(mainContext: NativeJsBridge) {}

    suspend fun handle(bridge: NativeJsBridge, otherBridge: NativeJsBridge, event: BridgeEvent): Boolean

    fun dispose() {}
}
