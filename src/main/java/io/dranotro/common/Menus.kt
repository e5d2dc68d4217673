@file:JvmName("Menus")

package io.dranotro.common

import android.content.Context
import android.util.TypedValue
import android.view.Menu

import androidx.core.graphics.drawable.DrawableCompat

/** Tints the icons of the menu's items with the theme's control colour, as the toolbar's texts. */
fun Menu.tintIcons(context: Context) {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(androidx.appcompat.R.attr.colorControlNormal, value, true)) return
    val color = if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    for (i in 0 until size()) {
        val item = getItem(i)
        item.icon = item.icon?.let { DrawableCompat.wrap(it.mutate()).apply { DrawableCompat.setTint(this, color) } }
    }
}
