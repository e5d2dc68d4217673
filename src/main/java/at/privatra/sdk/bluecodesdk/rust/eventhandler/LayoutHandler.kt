/*
 * Tracks whether the custom header and footer are mounted, and turns layout events into visibility
 * flags and a card height in the UI state repository. Mounting shows a component. A show event
 * only takes effect while the component is mounted, and unmounting both hides it and clears the
 * mount flag. Every layout event is reported as handled; other events are not.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import androidx.fragment.app.Fragment

import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepository
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.dtos.CustomLayoutComponent
import at.privatra.sdk.bluecodesdk.rust.dtos.LayoutComponent

class LayoutHandler(private val uiStateRepository: UiStateRepository) : EventHandler {
	/**
	 * The mount flags persist between events and gate ShowCustomLayoutComponent; hiding leaves
	 * them unchanged.
	 */
	private var headerMounted = false
	private var footerMounted = false

	override suspend fun handle(
		bridge: NativeJsBridge,
		otherBridge: NativeJsBridge,
		event: BridgeEvent,
	): Boolean {
		return when (event) {
			is BridgeEvent.SetComponentLayoutSize -> {
				// If there is a card component, we have to set the corresponding view to the height set by the frontend.
				if (event.payload.id == LayoutComponent.CARDS && event.payload.height != null) {
					uiStateRepository.cardViewHeight.value = event.payload.height
				}
				true
			}

			is BridgeEvent.MountCustomLayoutComponent -> {
				when (event.payload.component) {
					CustomLayoutComponent.HEADER -> {
						headerMounted = true
						uiStateRepository.headerViewIsVisible.value = true
					}

					CustomLayoutComponent.FOOTER -> {
						footerMounted = true
						uiStateRepository.footerViewIsVisible.value = true
					}
				}
				true
			}

			is BridgeEvent.ShowCustomLayoutComponent -> {
				when (event.payload.component) {
					CustomLayoutComponent.HEADER -> {
						if (headerMounted) {
							uiStateRepository.headerViewIsVisible.value = true
						}
					}

					CustomLayoutComponent.FOOTER -> {
						if (footerMounted) {
							uiStateRepository.footerViewIsVisible.value = true
						}
					}
				}
				true
			}

			is BridgeEvent.HideCustomLayoutComponent -> {
				// Hiding only clears visibility, so a later show event restores the component
				// while it stays mounted.
				when (event.payload.component) {
					CustomLayoutComponent.HEADER -> {
						uiStateRepository.headerViewIsVisible.value = false
					}

					CustomLayoutComponent.FOOTER -> {
						uiStateRepository.footerViewIsVisible.value = false
					}
				}
				true
			}

			is BridgeEvent.UnmountCustomLayoutComponent -> {
				when (event.payload.component) {
					CustomLayoutComponent.HEADER -> {
						uiStateRepository.headerViewIsVisible.value = false
						headerMounted = false
					}

					CustomLayoutComponent.FOOTER -> {
						uiStateRepository.footerViewIsVisible.value = false
						footerMounted = false
					}
				}
				true
			}

			else -> {
				false
			}
		}
	}

	companion object {
		/**
		 * The observer is attached to the fragment's lifecycle, and being in the companion, it
		 * needs no handler instance.
		 */
		fun observeHeaderViewHeight(fragment: Fragment) {
			fragment.lifecycle.addObserver(HeaderViewHeightObserver(fragment))
		}
	}
}
