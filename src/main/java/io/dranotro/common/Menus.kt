@file:JvmName("Menus")

package io.dranotro.common

import android.content.Context
import android.view.Menu
import androidx.appcompat.R
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.iterator

/** Tints the items' icons in the theme's colorControlNormal, the colour of the toolbar's icons. */
fun Menu.tintIcons(context: Context) {
    val colors = context.obtainStyledAttributes(intArrayOf(R.attr.colorControlNormal)).run {
        try { getColorStateList(0) } finally { recycle() }
    } ?: return
    for (item in this) {
        val icon = item.icon ?: continue
        item.icon = DrawableCompat.wrap(icon.mutate()).also { DrawableCompat.setTintList(it, colors) }
    }
}
