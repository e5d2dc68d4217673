package io.dranotro.menu

import android.content.Context

import androidx.core.content.edit

import io.dranotro.common.getPreferences
import io.dranotro.model.menu.MenuProduct

/** The allergens and additives the user does not want: products with one of them are hidden. */
class Filter(val allergens: Set<String>, val additives: Set<String>) {

    fun hides(product: MenuProduct): Boolean =
        product.allergens.any { it in allergens } || product.additives.any { it in additives }

    /** Kept for the next menus. */
    fun save(context: Context) = context.getPreferences().edit {
        putStringSet(ALLERGENS, allergens)
        putStringSet(ADDITIVES, additives)
    }

    companion object {
        private const val ALLERGENS = "io.dranotro.menu.FILTER_ALLERGENS"
        private const val ADDITIVES = "io.dranotro.menu.FILTER_ADDITIVES"

        fun fromPreferences(context: Context): Filter = context.getPreferences().run {
            Filter(getStringSet(ALLERGENS, null).orEmpty().toSet(), getStringSet(ADDITIVES, null).orEmpty().toSet())
        }
    }
}
