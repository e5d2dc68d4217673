package io.dranotro.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The allergen icons of a product. */
class AllergensView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
