package io.dranotro.firebase.fcm

import android.content.Context

import androidx.core.content.edit

import com.google.firebase.messaging.FirebaseMessaging

import io.dranotro.common.getPreferences

/**
 * The push topics the app follows: the general news, and the news of each store. The stores
 * followed are kept in the settings, so that all of them can be left at once.
 */
object Topics {
    private const val STORES = "io.dranotro.firebase.fcm.STORES"

    @JvmStatic
    fun changeNews(context: Context, subscribe: Boolean) = change("news", subscribe)

    @JvmStatic
    fun changeStoreNews(context: Context, storeId: String, subscribe: Boolean) {
        val preferences = context.getPreferences()
        val stores = preferences.getStringSet(STORES, emptySet())!!.toMutableSet()
        if (subscribe) stores += storeId else stores -= storeId
        preferences.edit { putStringSet(STORES, stores) }
        change("store_$storeId", subscribe)
    }

    /** Every store followed; leaving them also forgets them. */
    @JvmStatic
    fun changeStoreNews(context: Context, subscribe: Boolean) {
        val preferences = context.getPreferences()
        preferences.getStringSet(STORES, emptySet())!!.forEach { change("store_$it", subscribe) }
        if (!subscribe) preferences.edit { remove(STORES) }
    }

    private fun change(topic: String, subscribe: Boolean) {
        val messaging = FirebaseMessaging.getInstance()
        if (subscribe) messaging.subscribeToTopic(topic) else messaging.unsubscribeFromTopic(topic)
    }
}
