package io.dranotro.common

import android.content.Context

import androidx.core.content.edit

/**
 * The user's regular haunt: the store they eat at, and its menu.
 */
object RegularHaunt {
    private const val MENU_ID = "io.dranotro.REGULAR_HAUNT_MENU_ID"
    private const val STORE_ID = "io.dranotro.REGULAR_HAUNT_STORE_ID"

    class State(val menuId: Long?, val storeId: Long?)

    /** Read on the calling thread. */
    @JvmStatic
    fun getBlocking(context: Context): State = context.getPreferences().run {
        State(getLong(MENU_ID, 0L).takeIf { it > 0 }, getLong(STORE_ID, 0L).takeIf { it > 0 })
    }

    /** Moves the global menu of earlier versions over to the regular haunt. */
    @JvmStatic
    fun migrate(context: Context) = context.getPreferences().edit {
        val legacy = context.getPreferences().getLong("com.dranotro.android.GLOBAL_MENU_ID", 0L)
        if (legacy > 0) putLong(MENU_ID, legacy).remove("com.dranotro.android.GLOBAL_MENU_ID")
    }
}
