/*
 * Keeps the activity's status bar white with a chosen icon appearance while the activity is
 * started or resumed, and puts back the earlier appearance when it is paused or stopped. Changes
 * are applied in both onStart and onResume and undone in both onPause and onStop. The first apply
 * after a rollback records the existing light-icon flag, and rollback restores it along with the
 * shared rollbackColor. Both paths do nothing when the config disables the status bar override.
 */
package at.privatra.sdk.bluecodesdk.presentation.viewservices.statusbar

import android.view.Window
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import at.privatra.sdk.bluecodesdk.R
import at.privatra.sdk.bluecodesdk.business.settings.SettingsRepository
import at.privatra.sdk.bluecodesdk.presentation.extensions.isDarkMode

internal class StatusBarColorManager(
    private val activity: FragmentActivity,
    private val settingsRepository: SettingsRepository
) : DefaultLifecycleObserver {

    /**
     * Null means nothing is captured yet. It is set only on the first apply, so the onResume that
     * follows onStart doesn't overwrite the original value with this class's own value.
     */
    private var savedLightStatusBars: Boolean? = null

    private fun applyStatusBarColor() {
        // Sets status bar color if necessary
        if (settingsRepository.config.disableStatusBarColorOverride) return

        val window: Window = activity.window

        if (savedLightStatusBars == null) {
            savedLightStatusBars = WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars
        }

        val color = ContextCompat.getColor(activity, R.color.privatra_white)
        if (!settingsRepository.config.disableStatusBarColorOverride) {
            activity.window.statusBarColor = color
        }
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Icons are dark only when both checks say dark. For example, with the default night mode
        // set to follow the system and the activity in dark mode, the flag becomes false.
        val isLightModeEnabled = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO
        if (isLightModeEnabled || !activity.isDarkMode()) {
            windowInsetsController.apply {
                isAppearanceLightStatusBars = true
            }
        } else {
            windowInsetsController.apply {
                isAppearanceLightStatusBars = false
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        applyStatusBarColor()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        applyStatusBarColor()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        rollbackStatusBarChanges()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        rollbackStatusBarChanges()
    }

    private fun rollbackStatusBarChanges() {
        if (settingsRepository.config.disableStatusBarColorOverride) return

        // This color is shared by every instance. While it is null, nothing is restored and the
        // saved icon flag is kept.
        rollbackColor?.let {
            if (!settingsRepository.config.disableStatusBarColorOverride) {
                activity.window.statusBarColor = it
            }
            savedLightStatusBars?.let { savedValue ->
                val window = activity.window
                val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
                windowInsetsController.apply {
                    isAppearanceLightStatusBars = savedValue
                }
            }

            // Clearing the flag makes the next apply capture a fresh value. On the onStop that
            // follows onPause, the flag is already null, so only the color is reset again.
            savedLightStatusBars = null
        }
    }

    internal companion object {
        @ColorInt
        var rollbackColor: Int? = null
    }
}
