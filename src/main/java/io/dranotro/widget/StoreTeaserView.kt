/*
 * Lays out the view_store_teaser views in a horizontal row, built once at construction.
 */
package io.dranotro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dranotro.android.databinding.ViewStoreTeaserBinding

/** A store in one line: icon, name and distance (view_store_teaser). */
class StoreTeaserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        // The binding attaches the inflated views directly to this row and is not kept afterwards.
        ViewStoreTeaserBinding.inflate(LayoutInflater.from(context), this)
    }
}
