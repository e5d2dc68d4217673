/*
 * Registers a process-wide lifecycle observer that marks the mini app as hidden whenever the whole
 * app stops, which means it has gone to the background.
 */
package at.privatra.sdk.bluecodesdk.presentation.viewservices.lifecylce

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hides the mini app's web view when the app goes to the background. */
class AppLifecycleObserver {
    /**
     * Switches to Main because lifecycle observers must be added on the main thread; each call
     * adds one more observer.
     */
    suspend fun observeAppLifecycle(uiStateRepository: UiStateRepository) = withContext(Dispatchers.Main) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                uiStateRepository.vasIsVisible.value = false
            }
        })
    }
}
