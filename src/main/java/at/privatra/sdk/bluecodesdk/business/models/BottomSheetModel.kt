package at.privatra.sdk.bluecodesdk.business.models

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import at.privatra.sdk.bluecodesdk.rust.models.BottomSheetContentType

/** A bottom sheet that the SDK screen opens, with the fragment it shows. */
abstract class BottomSheetModel(
    open val title: String?,
    val type: BottomSheetContentType,
    open val onBottomSheetOpened: () -> Unit,
    open val onBottomSheetPopped: () -> Unit,
    open val onBottomSheetDismissed: () -> Unit,
    @ColorInt open val backgroundColor: Int?,
    val showCloseButton: Boolean,
) {
    abstract fun createFragment(): Fragment
}
