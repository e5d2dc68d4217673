/*
 * Describes a CUSTOM_URL bottom sheet with a close button, forwarding title, callbacks and colour
 * to BottomSheetModel. createFragment makes a closable VasWebViewFragment with no external
 * open-url handler and has it load customUrl; unlike the other web view sheets, backgroundColor is
 * not given to the fragment.
 */
package at.privatra.sdk.bluecodesdk.business.models

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import at.privatra.sdk.bluecodesdk.features.webview.vas.VasWebViewFragment
import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType

class BottomSheetCustomUrlModel(
    override val title: String?,
    val customUrl: String,
    override val onBottomSheetOpened: () -> Unit,
    override val onBottomSheetPopped: () -> Unit,
    override val onBottomSheetDismissed: () -> Unit,
    @ColorInt override val backgroundColor: Int?,
) : BottomSheetModel(
        title = title,
        type = BottomSheetContentType.CUSTOM_URL,
        onBottomSheetOpened = onBottomSheetOpened,
        onBottomSheetPopped = onBottomSheetPopped,
        onBottomSheetDismissed = onBottomSheetDismissed,
        backgroundColor = backgroundColor,
        showCloseButton = true,
    ) {
    /**
     * Each call makes a new fragment and calls load on it before returning it.
     */
    override fun createFragment(): Fragment {
        return VasWebViewFragment.createInstance(
            externalOpenUrlActionHandler = null,
            isClosable = true,
        ).apply {
            // load custom url
            load(
                vasUrl = customUrl,
            )
        }
    }
}
