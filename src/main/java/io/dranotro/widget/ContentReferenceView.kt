package io.dranotro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dranotro.android.databinding.ViewContentReferenceBinding

/** What a content item refers to: an event, offer, store, survey or a general link (view_content_reference). */
class ContentReferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        ViewContentReferenceBinding.inflate(LayoutInflater.from(context), this)
    }
}
