/*
 * Sets TextView text size, line limits, text appearance and colour through compat helpers.
 */
package at.privatra.sdk.bluecodesdk.presentation.extensions

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.TextViewCompat

fun TextView.setFixedTextSize(pixelSize: Float) {
    // Auto-size is switched off first, because while it is on an explicit text size is ignored.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize)
}

fun TextView.setMaxLinesToEllipsize(): OneShotPreDrawListener {
    return OneShotPreDrawListener.add(this) {
        // This runs once, just before the next draw, when the height has been measured. Integer
        // division rounds down, so 100 px of content with 24 px lines gives 4 lines.
        val lines = (measuredHeight - paddingTop - paddingBottom) / lineHeight
        maxLines = lines
    }
}

fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
    TextViewCompat.setTextAppearance(this, resId)
}

fun TextView.setTextColorRes(@ColorRes colorResId: Int) {
    val color = ContextCompat.getColor(context, colorResId)
    setTextColor(color)
}
