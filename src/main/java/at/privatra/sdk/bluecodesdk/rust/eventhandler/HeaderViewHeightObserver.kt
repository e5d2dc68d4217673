/*
 * Feeds the header view's height into the shared UI state; each onStart asks the view to report
 * its height changes into the repository.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepository
import at.privatra.sdk.bluecodesdk.injection.KoinComponent
import at.privatra.sdk.bluecodesdk.presentation.extensions.observeHeight
import org.koin.core.component.inject

/** Reports the height of the fragment's header view once it has a view. */
class HeaderViewHeightObserver(private val fragment: Fragment) : DefaultLifecycleObserver, KoinComponent {
    /**
     * Injected through Koin on first use.
     */
    private val uiStateRepository: UiStateRepository by inject()

    override fun onStart(owner: LifecycleOwner) {
        // If the fragment has no view yet at onStart, nothing is observed for this start.
        fragment.view?.observeHeight { uiStateRepository.headerViewHeight.value = it }
    }
}
