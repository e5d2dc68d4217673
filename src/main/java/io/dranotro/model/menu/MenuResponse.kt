package io.dranotro.model.menu

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

import java.time.ZoneId
import java.util.Date

/**
 * A menu as Firestore holds it (`<language>/Menus/<menu id>`): its settings and its days, each
 * day with its categories and products.
 */
@IgnoreExtraProperties
class MenuResponse {
    var menuCardId: Long = 0
    var name: String? = null

    /** 0: days of a week (week pager); 1: one list valid from/till; 2: a list (marketplace); 3: delivered. */
    var type: Int = 0
    var days: List<MenuDay> = emptyList()

    /** The [io.dranotro.menu.MenuOptions] that are set, as bits. */
    var displayOptions: Int = 0
    var hasStock: Boolean = false
    var timeZone: String = "Europe/Berlin"
    var preorder: Preorder? = null
    var weeksToReview: Long = 0
    var weeksToPreview: Long = 0

    /** The ISO days of the week that the menu serves (1: Monday), null: all. */
    var weekDays: List<Int>? = null
    var validFrom: Date? = null
    var validTill: Date? = null
    var emptyMessage: String = ""

    @get:Exclude
    val zoneId: ZoneId
        get() = ZoneId.of(timeZone)

    /** Products of this menu can be preordered into a basket. */
    fun showBasicPreorder(): Boolean = (preorder?.mode ?: 0) > 0
}

@IgnoreExtraProperties
class MenuDay {
    var date: Date = Date(0)
    var text: String? = null
    var categories: List<MenuCategory> = emptyList()
}

@IgnoreExtraProperties
class MenuCategory {
    var id: Long = 0
    var name: String? = null
    var imageUrl: String? = null
    var products: List<MenuProduct> = emptyList()
}

@IgnoreExtraProperties
class MenuProduct {
    var id: Long = 0
    var name: String? = null
    var imageUrl: String? = null
    var allergens: List<String> = emptyList()
    var additives: List<String> = emptyList()
    var prices: List<MenuPrice> = emptyList()
}

@IgnoreExtraProperties
class MenuPrice {
    var label: String? = null
    var price: Double = 0.0
}
