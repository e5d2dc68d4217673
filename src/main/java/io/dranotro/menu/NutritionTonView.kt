/*
 * Inflates its layout straight into itself as a vertical stack; no reference to the binding is
 * kept.
 */
package io.dranotro.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dranotro.android.databinding.ViewNutritionTonBinding

/** One nutrition value with its name and percentage (view_nutrition_ton). */
class NutritionTonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        // Set before inflating, so the inflated children are laid out from top to bottom.
        orientation = VERTICAL
        ViewNutritionTonBinding.inflate(LayoutInflater.from(context), this)
    }
}
