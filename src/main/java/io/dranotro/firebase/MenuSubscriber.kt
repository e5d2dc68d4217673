package io.dranotro.firebase

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.firebase.firestore.ListenerRegistration

import io.dranotro.model.menu.MenuResponse
import io.dranotro.moshi.MoshiAdapters

import java.time.LocalDate
import java.time.temporal.WeekFields

import kotlin.concurrent.thread

/**
 * Follows a menu in Firestore: the document `<language>/Menus/<menu id>` (the marketplace is
 * `Menus/Marketplace`, menu id 0). The [callback] gets the menu on the main thread, first as read,
 * then after each change; a weekly menu (type 0) asked for a [date] holds only that date's ISO
 * week. A menu that does not exist or cannot be read comes as null, with the error if there was one.
 */
class MenuSubscriber(
    context: Context,
    menuId: Long,
    private val date: LocalDate?,
    private val callback: (Exception?, MenuResponse?) -> Unit,
) {
    @Volatile
    private var disposed = false
    private var registration: ListenerRegistration? = null

    init {
        val app = context.applicationContext
        thread {
            try {
                val reference = app.localized().collection("Menus").document(if (menuId == 0L) "Marketplace" else "$menuId")
                synchronized(this) {
                    if (!disposed) registration = reference.addSnapshotListener { snapshot, error ->
                        if (!disposed) callback(error, snapshot?.toObject(MenuResponse::class.java)?.also { it.limitToWeek() })
                    }
                }
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post { if (!disposed) callback(e, null) }
            }
        }
    }

    private fun MenuResponse.limitToWeek() {
        if (type != 0 || date == null) return
        val week = WeekFields.ISO.weekOfWeekBasedYear()
        val year = WeekFields.ISO.weekBasedYear()
        days = days.filter { day ->
            MoshiAdapters.toLocalDate(day.date)?.let { it.get(week) == date.get(week) && it.get(year) == date.get(year) } == true
        }
    }

    /** No callback comes after this. */
    fun dispose() = synchronized(this) {
        disposed = true
        registration?.remove()
    }
}
