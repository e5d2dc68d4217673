package at.privatra.sdk.bluecodesdk.presentation.extensions

import android.view.View
import at.privatra.sdk.bluecodesdk.rust.extenstions.getToDevicePx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView

/**
 * Corner radius for the top side of the bottom sheet.
 * It shrinks to zero as the sheet becomes fully expanded.
 */
private val cornerRadius = 20f.getToDevicePx().toFloat()

/**
 * One callback instance is shared by every sheet and acts only on the view it is handed, so
 * removing it from one behavior leaves the others untouched.
 */
private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Intermediate states such as dragging or settling give null, which leaves the radius
        // where onSlide last set it.
        val cornerPercent = when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> 1f
            BottomSheetBehavior.STATE_COLLAPSED -> 0f
            else -> null
        }
        updateCornerRadius(bottomSheet, cornerPercent)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // slideOffset runs from 0 when collapsed to 1 when expanded; an offset of 0.5 gives half
        // the radius.
        updateCornerRadius(bottomSheet, slideOffset)
    }
}

// An offset of 1 (expanded) removes the rounding, 0 (collapsed) keeps the full radius
private fun updateCornerRadius(bottomSheet: View, slideOffset: Float?) {
    if (slideOffset != null) {
        (bottomSheet as? MaterialCardView)?.radius = (1 - slideOffset) * cornerRadius
    }
}

fun BottomSheetBehavior<MaterialCardView>.addCornerAnimation(view: MaterialCardView) {
    view.radius = cornerRadius
    addBottomSheetCallback(bottomSheetCallback)
}

fun BottomSheetBehavior<MaterialCardView>.removeCornerAnimation(view: MaterialCardView) {
    // With the callback removed, the sheet keeps square corners whatever its state.
    view.radius = 0f
    removeBottomSheetCallback(bottomSheetCallback)
}
