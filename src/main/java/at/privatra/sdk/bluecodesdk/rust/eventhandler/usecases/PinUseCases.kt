/*
 * Drives the token manager's PIN and lock state and, when a bridge is given, tells the web UI
 * whether the SDK is unlocked. Setup and PIN entry run the blocking token manager calls on the IO
 * dispatcher; each use case returns what the token manager reported.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler.usecases

import at.privatra.sdk.bluecodesdk.business.settings.SettingsRepository
import at.privatra.sdk.bluecodesdk.business.user.UserRepository
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.token.BCTokenException
import at.privatra.sdk.token.BCTokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/** Registers the wallet with the SDK host if needed and guards it with the new PIN. */
class SetupPinUseCase(
    private val tokenManager: BCTokenManager,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(bridge: NativeJsBridge?, pin: String, enableBiometrics: Boolean): Boolean {
        // setupPin may register the wallet over the network first; a token exception becomes
        // false, and a blank PIN also yields false.
        val done = withContext(Dispatchers.IO) {
            try {
                tokenManager.setupPin(settingsRepository.config.getSdkHost(), pin)
            } catch (e: BCTokenException) {
                Timber.e(e, "PIN setup failed")
                false
            }
        }
        // On failure neither the biometrics setting nor the web UI changes.
        if (done) {
            if (enableBiometrics) userRepository.setUseBiometrics(true)
            bridge?.let { NativeJsBridge.setSdkUnlocked(it.bridge, true) }
        }
        return done
    }
}

/** Unlocks the wallet with the PIN the user entered. */
class EnterPinUseCase(private val tokenManager: BCTokenManager) {
    suspend operator fun invoke(bridge: NativeJsBridge?, pin: String): Boolean {
        val unlocked = withContext(Dispatchers.IO) { tokenManager.unlock(pin) }
        // Sent whatever the outcome, so a wrong PIN reports false to the web UI.
        bridge?.let { NativeJsBridge.setSdkUnlocked(it.bridge, unlocked) }
        return unlocked
    }
}

/**
 * Runs on the caller's thread, since lock only clears a flag; it always returns true.
 */
class LockUseCase(private val tokenManager: BCTokenManager) {
    suspend operator fun invoke(bridge: NativeJsBridge?): Boolean {
        val locked = tokenManager.lock()
        bridge?.let { NativeJsBridge.setSdkUnlocked(it.bridge, false) }
        return locked
    }
}
