package io.dranotro.widget.fab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dranotro.android.R

/**
 * A floating button that unfolds its actions, the [Item]s.
 */
class FloatingActionsMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** An action with its icon and label. */
    enum class Item(@DrawableRes val iconResId: Int, @StringRes val labelResId: Int) {
        UnlockCode(R.drawable.ic_unlock_code, R.string.unlock_mode_code),
        UnlockPin(R.drawable.ic_unlock_pin, R.string.unlock_mode_pin),
        UnlockQrCode(R.drawable.ic_unlock_qr_code, R.string.unlock_mode_qr_code),
    }
}
