package io.dranotro.repositories

import android.content.Context
import android.content.SharedPreferences

import io.dranotro.common.RegularHaunt
import io.dranotro.common.getPreferences

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The user's regular haunt as it changes. */
class RegularHauntRepository(private val context: Context) {
    /** The regular haunt's store id (null: none chosen), now and after each change. */
    val storeId: Flow<Long?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            trySend(RegularHaunt.getBlocking(context).storeId)
        }
        trySend(RegularHaunt.getBlocking(context).storeId)
        context.getPreferences().registerOnSharedPreferenceChangeListener(listener)
        awaitClose { context.getPreferences().unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()
}
