/*
 * Keeps the image's measured width and replaces its height with width × heightRatio / widthRatio,
 * both read once from the RatioHelper attributes at construction.
 */
package io.dranotro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.dranotro.common.`R$styleable`
import kotlin.math.roundToInt

/**
 * An image whose height follows its width by heightRatio:widthRatio (the RatioHelper attributes);
 * without both ratios it measures as a plain image.
 */
class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val heightRatio: Float
    private val widthRatio: Float

    init {
        val a = context.obtainStyledAttributes(attrs, `R$styleable`.RatioHelper)
        heightRatio = a.getFloat(`R$styleable`.RatioHelper_heightRatio, 0f)
        widthRatio = a.getFloat(`R$styleable`.RatioHelper_widthRatio, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (heightRatio > 0f && widthRatio > 0f) {
            // The height spec is ignored here. With width 300, heightRatio 2 and widthRatio 3, the
            // height becomes 300 × 2 / 3 = 200, rounded to the nearest pixel. Super must run first
            // so that measuredWidth is set.
            setMeasuredDimension(measuredWidth, (measuredWidth * heightRatio / widthRatio).roundToInt())
        }
    }
}
