/*
 * Describes the requests sent to the UI layer: open a bottom sheet, open a camera bottom sheet
 * that reports scanned codes, ask for a permission, or close the sheet.
 */
package at.privatra.sdk.bluecodesdk.business.uistate

import androidx.annotation.ColorInt
import at.privatra.sdk.bluecodesdk.presentation.viewservices.permission.PermissionRequest
import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType

sealed class UiAction {
    class OnOpenBottomSheet(
        val title: String?,
        val contentType: BottomSheetContentType,
        val onBottomSheetOpened: () -> Unit,
        val onBottomSheetPopped: () -> Unit,
        val onBottomSheetWillDismiss: (() -> Unit)? = null,
        val onBottomSheetDismissed: () -> Unit,
        val customUrl: String? = null,
        @ColorInt val backgroundColor: Int? = null,
    ) : UiAction()

    /**
     * Unlike OnOpenBottomSheet, it adds codeScannedCallback, which receives each scanned code as a
     * String, and has no will-dismiss callback or custom URL.
     */
    class OnOpenCameraBottomSheet(
        val title: String?,
        val contentType: BottomSheetContentType,
        val onBottomSheetOpened: () -> Unit,
        val onBottomSheetPopped: () -> Unit,
        val onBottomSheetDismissed: () -> Unit,
        val codeScannedCallback: ((String) -> Unit),
        @ColorInt val backgroundColor: Int? = null,
    ) : UiAction()

    class OnPermissionRequest(
        val request: PermissionRequest,
    ) : UiAction()

    /**
     * A singleton object, since closing needs no data.
     */
    object OnCloseBottomSheet : UiAction()
}
