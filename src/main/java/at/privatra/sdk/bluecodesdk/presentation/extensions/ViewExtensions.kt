/*
 * Offers View helpers for fading visibility, one-shot or repeated height callbacks, and background
 * tints from colour ints or colour resources.
 */
package at.privatra.sdk.bluecodesdk.presentation.extensions

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

fun View.hide() {
    alpha = 0f
    visibility = View.GONE
}

fun <T : View> T.height(function: (Int) -> Unit) {
    // A height of 0 is taken to mean the view has not been laid out yet, so the callback waits for
    // the next global layout.
    if (height == 0) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregistering first means the callback runs only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function(height)
            }
        })
    } else {
        function(height)
    }
}

fun <T : View> T.observeHeight(function: (Int) -> Unit) {
    // The listener stays registered and reports the height on every global layout pass.
    viewTreeObserver.addOnGlobalLayoutListener { function(height) }
}

fun View.setBackgroundTint(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

fun View.setBackgroundTintRes(@ColorRes colorResId: Int) {
    ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, colorResId))
}

fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE

fun View.show(duration: Long = 250L) {
    alpha = 0f
    visibility = View.VISIBLE
    // The fade always starts after a fixed 250 ms delay, whatever the duration; the null listener
    // drops any listener left from an earlier animation.
    animate()
        .setStartDelay(250L)
        .alpha(1f)
        .setDuration(duration)
        .setListener(null)
}
