package io.dranotro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dranotro.android.databinding.ViewMediaPagerBinding

/** A pager of media with arrows to the sides (view_media_pager). */
class MediaPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        ViewMediaPagerBinding.inflate(LayoutInflater.from(context), this)
    }
}
