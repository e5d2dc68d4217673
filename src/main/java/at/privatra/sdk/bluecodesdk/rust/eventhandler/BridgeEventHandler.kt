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
        val bridge = createOtherBridge()
        mainBridge = bridge
        handlers.forEach { it.init(bridge) }
        return bridge
    }

    /** Sets up the bridge of another web view of the screen, such as the VAS web view. */
    fun createOtherBridge(): NativeJsBridge {
        lateinit var bridge: NativeJsBridge
        bridge = NativeJsBridge { code, payload ->
            mainCoroutineScope.launch { handleEvent(bridge, BridgeEvent.valueOf(code, payload)) }
        }
        return bridge
    }

    fun disposeMainBridge(bridge: NativeJsBridge) {
        if (mainBridge !== bridge) return
        handlers.forEach { it.dispose() }
        mainBridge = null
    }

    suspend fun handleEvent(bridge: NativeJsBridge, event: BridgeEvent) {
        // the handlers get the main bridge first and the web view that sent the event as otherBridge
        if (handlers.none { it.handle(mainBridge ?: bridge, bridge, event) }) {
            Timber.d("Unhandled bridge event ${event.value}")
        }
    }
}
