/*
 * Stores the user's wallet preferences in the private shared preferences file privatra_user, so
 * they survive restarts. The interface only writes them, and each setter commits in the background
 * with apply.
 */
package at.privatra.sdk.bluecodesdk.business.user

import android.content.Context
import at.privatra.sdk.bluecodesdk.public_.models.BCUiPinHandlingMode

/** The user's preferences for the wallet, kept across starts. */
interface UserRepository {
    fun setPinHandlingMode(pinHandlingMode: BCUiPinHandlingMode)
    fun setCanPlaySound(canPlaySound: Boolean)
    fun setUseBiometrics(useBiometrics: Boolean)
    fun setCanVibrate(canVibrate: Boolean)
}

internal class UserRepositoryImpl(context: Context) : UserRepository {
    /**
     * Opened once per instance, and Koin keeps a single instance.
     */
    private val preferences = context.getSharedPreferences("privatra_user", Context.MODE_PRIVATE)

    override fun setPinHandlingMode(pinHandlingMode: BCUiPinHandlingMode) {
        // Stored by enum name, so renaming a BCUiPinHandlingMode entry leaves older stored values
        // unmatched.
        preferences.edit().putString("pin_handling_mode", pinHandlingMode.name).apply()
    }

    override fun setCanPlaySound(canPlaySound: Boolean) {
        preferences.edit().putBoolean("play_sound", canPlaySound).apply()
    }

    override fun setUseBiometrics(useBiometrics: Boolean) {
        preferences.edit().putBoolean("use_biometrics", useBiometrics).apply()
    }

    override fun setCanVibrate(canVibrate: Boolean) {
        preferences.edit().putBoolean("vibrate", canVibrate).apply()
    }
}
