package io.dranotro.menu.preorder

import android.content.Context

import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity

import com.dranotro.android.utils.otto.BasketChangeEvent
import com.google.firebase.Timestamp

import io.dranotro.bus
import io.dranotro.common.getPreferences
import io.dranotro.firebase.ConsumerProfileManager
import io.dranotro.model.menu.MenuResponse

import java.time.LocalDate

/** A preorder from one menu card: its day and time slot. Changes are posted as [BasketChangeEvent]. */
class Basket internal constructor(val menuCardId: Long) {
    /** The days the preorder is for. */
    var dates: List<LocalDate>? = null
        private set

    /** The time of day of the slot, seconds since midnight. */
    var slot: Timestamp? = null
        private set

    /** Whether the menu tells the stock of its products. */
    var hasStock: Boolean = false
        private set

    /** Sets the [basket]'s day and slot; the day is also remembered as the last preorder day. */
    fun setSlotAndDate(activity: FragmentActivity, basket: Basket, date: LocalDate, slot: Timestamp) {
        basket.dates = listOf(date)
        basket.slot = slot
        activity.getPreferences().edit { putLong("io.dranotro.LAST_SLOT_DATE", date.toEpochDay()) }
        bus.post(BasketChangeEvent())
    }

    fun updateHasStock(hasStock: Boolean) {
        if (this.hasStock == hasStock) return
        this.hasStock = hasStock
        bus.post(BasketChangeEvent())
    }

    companion object {
        /**
         * Runs [block] with the user's basket for the menu's card, on this thread; [force] drops
         * the basket kept so far and starts a new one (e.g. after the profile changed).
         */
        fun doOnBasket(
            context: Context,
            consumerProfileManager: ConsumerProfileManager,
            menu: MenuResponse,
            force: Boolean = false,
            block: (Basket) -> Unit,
        ) {
            consumerProfileManager.subscribe(context)
            val basket = synchronized(consumerProfileManager.baskets) {
                if (force) consumerProfileManager.baskets.remove(menu.menuCardId)
                consumerProfileManager.baskets.getOrPut(menu.menuCardId) { Basket(menu.menuCardId) }
            }
            block(basket)
        }
    }
}
