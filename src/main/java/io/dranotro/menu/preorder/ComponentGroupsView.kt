package io.dranotro.menu.preorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dranotro.android.databinding.ViewPreorderComponentGroupsBinding

/** The component groups of a product to preorder, with its price (view_preorder_component_groups). */
class ComponentGroupsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        ViewPreorderComponentGroupsBinding.inflate(LayoutInflater.from(context), this)
    }
}
