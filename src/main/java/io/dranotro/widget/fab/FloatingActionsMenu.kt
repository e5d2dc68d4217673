package io.dranotro.widget.fab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dranotro.android.R

/** A floating action button that opens its [Item]s. */
class FloatingActionsMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Item(@DrawableRes val iconResId: Int, @StringRes val labelResId: Int) {
        UnlockCode(R.drawable.ic_unlock_code, R.string.unlock_mode_code),
        UnlockPin(R.drawable.ic_unlock_pin, R.string.unlock_mode_pin),
        UnlockQrCode(R.drawable.ic_unlock_qr_code, R.string.unlock_mode_qr_code),
    }
}
