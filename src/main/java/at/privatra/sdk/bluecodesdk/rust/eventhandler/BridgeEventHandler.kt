package at.privatra.sdk.bluecodesdk.rust.eventhandler

import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Owns the main bridge between the SDK screen's web UI and the native core, decodes the events it
 * raises and hands each one to the handlers in order until one consumes it.
 */
class BridgeEventHandler internal constructor(
    private val handlers: List<EventHandler>,
    private val mainCoroutineScope: CoroutineScope,
) {
    private var mainBridge: NativeJsBridge? = null

    fun getMainBridgeOrNull(): NativeJsBridge? = mainBridge

    /** Sets up the main bridge of the SDK screen. */
    fun createMainBridge(): NativeJsBridge {
        lateinit var bridge: NativeJsBridge
        bridge = NativeJsBridge { code, payload ->
            mainCoroutineScope.launch { handleEvent(bridge, BridgeEvent.valueOf(code, payload)) }
        }
        mainBridge = bridge
        handlers.forEach { it.init(bridge) }
        return bridge
    }

    fun disposeMainBridge(bridge: NativeJsBridge) {
        if (mainBridge !== bridge) return
        handlers.forEach { it.dispose() }
        mainBridge = null
    }

    suspend fun handleEvent(bridge: NativeJsBridge, event: BridgeEvent) {
        val otherBridge = mainBridge ?: bridge
        if (handlers.none { it.handle(bridge, otherBridge, event) }) {
            Timber.d("Unhandled bridge event ${event.value}")
        }
    }
}
