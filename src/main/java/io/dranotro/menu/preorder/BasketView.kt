package io.dranotro.menu.preorder

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.isVisible

import io.dranotro.model.menu.MenuResponse

/** The basket bar below a preorder menu. */
class BasketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Shown only for a menu that takes preorders. */
    fun setMenu(menu: MenuResponse) {
        isVisible = menu.showBasicPreorder()
    }
}
