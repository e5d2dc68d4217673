/*
 * Turns bottom sheet and permission events into UiActions on the repository's flow, which
 * BCUiPrivatraFragment collects. The callbacks built for a sheet capture otherBridge, the web view
 * that sent the event. Replies about opening, closing and scanned codes therefore go back to that
 * web view, not to the main bridge.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import android.graphics.Color
import at.privatra.sdk.bluecodesdk.business.uistate.UiAction
import at.privatra.sdk.bluecodesdk.business.uistate.UiStateRepository
import at.privatra.sdk.bluecodesdk.presentation.viewservices.permission.PermissionRequest
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.dtos.BottomSheetCloseReason
import at.privatra.sdk.bluecodesdk.rust.dtos.CloseBottomSheetDto
import at.privatra.sdk.bluecodesdk.rust.dtos.OpenBottomSheetDto
import at.privatra.sdk.bluecodesdk.rust.extenstions.toJson
import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType

/**
 * Turns the web UI's bottom sheet and permission requests into the screen's UiActions; the sheet's
 * opening, closing and scanned codes go back to the web view that asked.
 */
class UiActionHandler(private val uiStateRepository: UiStateRepository) : EventHandler {
    /**
     * Consumes three event types; any other goes to the next handler.
     */
    override suspend fun handle(bridge: NativeJsBridge, otherBridge: NativeJsBridge, event: BridgeEvent): Boolean {
        val action = when (event) {
            is BridgeEvent.OpenBottomSheet -> openAction(otherBridge, event.payload)
            is BridgeEvent.CloseBottomSheet -> UiAction.OnCloseBottomSheet
            is BridgeEvent.RequestPermission -> UiAction.OnPermissionRequest(PermissionRequest(event.payload.permissions.toTypedArray()))
            else -> return false
        }
        // Emitting can suspend, depending on how the repository's flow buffers.
        uiStateRepository.uiAction.emit(action)
        return true
    }

    /**
     * The callbacks are built once per open request, and each one calls the native side with this
     * bridge's handle.
     */
    private fun openAction(bridge: NativeJsBridge, payload: OpenBottomSheetDto): UiAction {
        val type = payload.contentType
        // Reports the content type as JSON.
        val opened = { NativeJsBridge.didOpenBottomSheet(bridge.bridge, type.toJson()) }
        // Popped and dismissed differ only in the close reason sent.
        val popped = { closed(bridge, type, BottomSheetCloseReason.POPPED) }
        val dismissed = { closed(bridge, type, BottomSheetCloseReason.DISMISSED) }
        // Color.parseColor accepts strings like "#1A2B3C" and throws IllegalArgumentException on a
        // malformed one; a null colour stays null.
        val backgroundColor = payload.backgroundColor?.let(Color::parseColor)
        // Only camera sheets get the scan callback; every other type, Bluebuy and custom URL
        // included, becomes OnOpenBottomSheet.
        return if (type == BottomSheetContentType.CAMERA) {
            UiAction.OnOpenCameraBottomSheet(
                payload.title, type, opened, popped, dismissed,
                codeScannedCallback = { NativeJsBridge.didScanCode(bridge.bridge, it) },
                backgroundColor = backgroundColor,
            )
        } else {
            UiAction.OnOpenBottomSheet(
                payload.title, type, opened, popped,
                onBottomSheetDismissed = dismissed,
                customUrl = payload.customUrl,
                backgroundColor = backgroundColor,
            )
        }
    }

    /**
     * Sends the content type and the reason together.
     */
    private fun closed(bridge: NativeJsBridge, type: BottomSheetContentType, reason: BottomSheetCloseReason) =
        NativeJsBridge.didCloseBottomSheet(bridge.bridge, CloseBottomSheetDto(type, reason).toJson())
}
