/*
 * Shares the SDK screen's state between the bridge event handlers and the views. State flows hold
 * the latest value, such as view heights and visibility, while shared flows carry one-off
 * triggers. Properties declared var let the whole flow object be replaced, so collectors must
 * subscribe again after any replacement.
 */
package at.privatra.sdk.bluecodesdk.business.uistate

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The state of the SDK screen that the bridge events change and the views follow. */
interface UiStateRepository {
    var uiAction: MutableSharedFlow<UiAction>
    val headerViewHeight: MutableStateFlow<Int>
    val cardViewHeight: MutableStateFlow<Int>
    val vasIsVisible: MutableStateFlow<Boolean>
    var vasMounted: MutableStateFlow<Boolean>
    val canPayVas: MutableSharedFlow<Boolean>
    val vasSDKLockedTrigger: MutableSharedFlow<Unit>
    val vasDeepLinkTrigger: MutableSharedFlow<String>
    var isVasFullscreenEnabled: MutableStateFlow<Boolean>
    var isVasFullscreen: MutableStateFlow<Boolean>
    var setVasFullscreen: MutableSharedFlow<Boolean>
    var vasDragHandlerHeight: MutableStateFlow<Int>
    val headerViewIsVisible: MutableStateFlow<Boolean>
    val footerViewIsVisible: MutableStateFlow<Boolean>
}
