package io.dranotro.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Shows one image or video of a content item. */
class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
