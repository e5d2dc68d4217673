/*
 * Holds shared UI state as flows: heights and visibility flags are StateFlows with initial values,
 * and one-off events such as UI actions, VAS triggers and fullscreen requests are SharedFlows
 * without replay. On construction it passes itself to the app lifecycle observer on one scope and
 * collects isVasFullscreen on the main scope.
 */
package at.privatra.sdk.bluecodesdk.business.uistate

import at.privatra.sdk.bluecodesdk.presentation.viewservices.lifecylce.AppLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class UiStateRepositoryImpl constructor(
    appLifecycleObserver: AppLifecycleObserver,
    coroutineScope: CoroutineScope,
    mainCoroutineScope: CoroutineScope,
) : UiStateRepository {
    /**
     * With default settings there is no replay or buffer, so emit suspends until subscribers take
     * the value, and values emitted with no subscriber are dropped.
     */
    private var uiActionFlow = MutableSharedFlow<UiAction>()
    override var uiAction: MutableSharedFlow<UiAction>
        get() = uiActionFlow
        set(value) {
            uiActionFlow = value
        }
    override val headerViewHeight = MutableStateFlow(0)
    override val cardViewHeight = MutableStateFlow(0)

    override val vasIsVisible = MutableStateFlow(false)
    override var vasMounted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val canPayVas = MutableSharedFlow<Boolean>()
    override val vasSDKLockedTrigger = MutableSharedFlow<Unit>()
    override val vasDeepLinkTrigger = MutableSharedFlow<String>()
    override var isVasFullscreenEnabled = MutableStateFlow(false)
    override var isVasFullscreen = MutableStateFlow(false)
    override var setVasFullscreen = MutableSharedFlow<Boolean>()
    override var vasDragHandlerHeight = MutableStateFlow(0)

    override val headerViewIsVisible = MutableStateFlow(false)
    override val footerViewIsVisible = MutableStateFlow(false)

    init {
        coroutineScope.launch {
            appLifecycleObserver.observeAppLifecycle(this@UiStateRepositoryImpl)
        }

        mainCoroutineScope.launch {
            isVasFullscreen.collect { }
        }
    }
}
