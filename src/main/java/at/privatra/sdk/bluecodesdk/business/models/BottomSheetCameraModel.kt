/*
 * Describes a CAMERA bottom sheet without a close button, passing title, callbacks and colour up
 * to BottomSheetModel. createFragment returns a new BCUiScanFragment given codeScannedCallback,
 * which receives the scanned code as a String; the background colour is not passed to that
 * fragment.
 */
package at.privatra.sdk.bluecodesdk.business.models

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import at.privatra.sdk.bluecodesdk.features.scan.BCUiScanFragment
import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType

class BottomSheetCameraModel(
    override val title: String?,
    val codeScannedCallback: (String) -> Unit,
    override val onBottomSheetOpened: () -> Unit,
    override val onBottomSheetPopped: () -> Unit,
    override val onBottomSheetDismissed: () -> Unit,
    @ColorInt override val backgroundColor: Int?,
) : BottomSheetModel(
        title = title,
        type = BottomSheetContentType.CAMERA,
        onBottomSheetOpened = onBottomSheetOpened,
        onBottomSheetPopped = onBottomSheetPopped,
        onBottomSheetDismissed = onBottomSheetDismissed,
        backgroundColor = backgroundColor,
        showCloseButton = false,
    ) {
    override fun createFragment(): Fragment {
        return BCUiScanFragment.createInstance(codeScannedCallback)
    }
}
