/*
 * Describes a bottom sheet of the CUSTOM content type with a close button, forwarding title,
 * lifecycle callbacks and background colour to BottomSheetModel. createFragment builds a
 * RustWebViewFragment and sets it up to load the CUSTOM web view resource with the same background
 * colour.
 */
package at.privatra.sdk.bluecodesdk.business.models

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import at.privatra.sdk.bluecodesdk.features.webview.rust.RustWebViewFragment
import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType
import at.privatra.sdk.bluecodesdk.rust.models.WebViewResourceType

class BottomSheetCustomModel(
    override val title: String?,
    override val onBottomSheetOpened: () -> Unit,
    override val onBottomSheetPopped: () -> Unit,
    override val onBottomSheetDismissed: () -> Unit,
    @ColorInt override val backgroundColor: Int?,
) : BottomSheetModel(
        title = title,
        type = BottomSheetContentType.CUSTOM,
        onBottomSheetOpened = onBottomSheetOpened,
        onBottomSheetPopped = onBottomSheetPopped,
        onBottomSheetDismissed = onBottomSheetDismissed,
        backgroundColor = backgroundColor,
        showCloseButton = true,
    ) {
    /**
     * Each call returns a new fragment; loadUI runs inside apply, on that instance, before it is
     * handed out.
     */
    override fun createFragment(): Fragment {
        return RustWebViewFragment.createInstance().apply {
            // customise the webview UI
            loadUI(
                resourceType = WebViewResourceType.CUSTOM,
                backgroundColor = backgroundColor,
            )
        }
    }
}
