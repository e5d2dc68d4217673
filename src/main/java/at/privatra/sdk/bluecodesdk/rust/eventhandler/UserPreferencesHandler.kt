/*
 * Stores the web UI's sound, vibration and biometric switches through UserRepository; Face ID,
 * Touch ID and biometrics all write the same setting.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import at.privatra.sdk.bluecodesdk.business.user.UserRepository
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge

/** The web UI's switches for sound, vibration and biometrics, kept as the user's preferences. */
class UserPreferencesHandler(private val userRepository: UserRepository) : EventHandler {
    /**
     * The last write wins, because three event kinds set the one biometric flag.
     */
    override suspend fun handle(bridge: NativeJsBridge, otherBridge: NativeJsBridge, event: BridgeEvent): Boolean {
        when (event) {
            is BridgeEvent.ShouldEnableSound -> userRepository.setCanPlaySound(event.payload)
            is BridgeEvent.ShouldEnableVibration -> userRepository.setCanVibrate(event.payload)
            is BridgeEvent.ShouldEnableFaceId -> userRepository.setUseBiometrics(event.payload)
            is BridgeEvent.ShouldEnableTouchId -> userRepository.setUseBiometrics(event.payload)
            is BridgeEvent.ShouldEnableBiometrics -> userRepository.setUseBiometrics(event.payload.toBoolean())
            else -> return false
        }
        // Consumed for all five preference events.
        return true
    }
}
