package io.dranotro.menu.preorder

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The basket bar below a preorder menu. */
class BasketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
