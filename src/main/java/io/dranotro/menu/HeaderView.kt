package io.dranotro.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dranotro.android.databinding.MenuProductHeaderBinding

/** The head of a product: name, tags, prices and the preorder button (menu_product_header). */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        MenuProductHeaderBinding.inflate(LayoutInflater.from(context), this)
    }
}
