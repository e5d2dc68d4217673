package at.privatra.sdk.bluecodesdk.rust.eventhandler

import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.EnterPinUseCase
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.LockUseCase
import at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases.SetupPinUseCase
import at.privatra.sdk.token.BCTokenManager

/** The web UI's PIN, lock and reset requests; the main bridge hears the wallet's lock state. */
class PinEventHandler(
    private val setupPinUseCase: SetupPinUseCase,
    private val enterPinUseCase: EnterPinUseCase,
    private val lockUseCase: LockUseCase,
    private val tokenManager: BCTokenManager,
) : EventHandler {
    override suspend fun handle(bridge: NativeJsBridge, otherBridge: NativeJsBridge, event: BridgeEvent): Boolean {
        when (event) {
            is BridgeEvent.SetupPin -> setupPinUseCase(otherBridge, event.pin, event.enableBiometrics)
            is BridgeEvent.EnterPin -> enterPinUseCase(otherBridge, event.payload)
            BridgeEvent.PinViewDidMount -> NativeJsBridge.setSdkUnlocked(bridge.bridge, tokenManager.isUnlocked())
            BridgeEvent.RequestLockSdk -> lockUseCase(otherBridge)
            // The token manager's reset callback tells the main bridge that the wallet is locked.
            BridgeEvent.ResetPrivatra -> tokenManager.reset()
            // The old PIN must unlock the wallet before the new one guards it.
            is BridgeEvent.SetNewPin -> if (enterPinUseCase(otherBridge, event.oldPin)) {
                setupPinUseCase(otherBridge, event.newPin, false)
            }
            else -> return false
        }
        return true
    }
}
