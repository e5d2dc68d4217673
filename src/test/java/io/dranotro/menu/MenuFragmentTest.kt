/*
 * Drives MenuFragment inside MainActivity, with menus written to the localized Menus collection
 * and a local BackendServer providing the menu list. day() builds one day holding a single
 * category with its products and allergens. menu() writes a menu document with menuCardId 5 and
 * one preview week. open() starts a fresh MainActivity and opens MenuFragment with the given
 * arguments. shown() polls the laid-out rows until a text appears. The tests cover a store menu
 * with its filter and week pager, picking a menu from the server's list when none is given, and
 * the marketplace entry in the drawer.
 */
package io.dranotro.menu

import at.privatra.sdk.bluecodesdk.waitFor
import android.content.DialogInterface
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.dranotro.android.MainActivity
import com.dranotro.android.R
import com.dranotro.android.texts
import com.dranotro.android.utils.Utils

import io.dranotro.backend.BackendServer
import io.dranotro.common.getPreferences
import io.dranotro.firebase.localized
import io.dranotro.model.menu.MenuMeta
import io.dranotro.moshi.MoshiAdapters

import java.time.DayOfWeek
import java.time.LocalDate

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class MenuFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer()
    /**
     * Seeded days are dated from this week's Monday, so they move with the real date.
     */
    private val monday = LocalDate.now().with(DayOfWeek.MONDAY)
    private lateinit var host: MainActivity

    @Before
    fun pointAtServer() = app.getPreferences().edit(commit = true) { putString("io.dranotro.api.BACKEND_URL", server.url) }

    @After
    fun stopServer() = server.close()

    private fun day(date: LocalDate, category: String, vararg products: Pair<String, List<String>>) = mapOf(
        "date" to MoshiAdapters.toDate(date),
        "categories" to listOf(mapOf("name" to category, "products" to products.map { mapOf("name" to it.first, "allergens" to it.second) })),
    )

    private fun menu(id: String, type: Int, vararg days: Map<String, Any>) {
        app.localized().collection("Menus").document(id)
            .set(mapOf("menuCardId" to 5, "type" to type, "displayOptions" to 1, "weeksToPreview" to 1, "days" to days.toList()))
    }

    private fun open(vararg args: Pair<String, Any>) {
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Utils.openFragment(host, MenuFragment::class.java.name, bundleOf(*args), false)
    }

    /** The texts of the menu's rows once [text] shows (the menu comes from other threads). */
    private fun shown(text: String): List<String> {
        var rows = emptyList<String>()
        // Up to 200 rounds with 20 ms sleeps, about four seconds plus idling, before failing with
        // the last rows seen.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val recycler = host.findViewById<RecyclerView>(R.id.recycler) ?: continue
            // A fixed 1000 x 5000 px measure and layout binds the rows without a real window.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1000, 5000)
            rows = texts(recycler)
            if (text in rows) return rows
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not in $rows")
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun storeMenuShowsTheDayTheWeekPagerAndTheFilterChange() {
        menu("31", 0, day(monday, "Soups", "Tomato soup" to listOf("Celery"), "Bread" to emptyList()),
            day(monday.plusDays(1), "Mains", "Pasta" to emptyList()))
        // MenuMeta(31, monday) points at the menu document 31 written above.
        open("com.dranotro.android.MENU_META" to MenuMeta(31, monday))
        assertEquals(listOf("Soups", "Tomato soup", "Celery", "Bread"), shown("Tomato soup"))

        shadowOf(host).clickMenuItem(R.id.menu_filter)
        // Choosing the first filter entry and confirming must hide Tomato soup with its Celery
        // line, leaving Bread, which has no allergens.
        latestDialog().listView.performItemClick(null, 0, 0)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("Soups", "Bread"), shown("Bread"))

        // Day cells in the week pager are tagged with their LocalDate, so Tuesday's cell is found
        // by tag.
        host.findViewById<View>(R.id.week_pager)!!.findViewWithTag<View>(monday.plusDays(1))!!.performClick()
        assertEquals(listOf("Mains", "Pasta"), shown("Pasta"))
    }

    @Test
    fun regularHauntWithoutMenuLetsTheUserPickOne() {
        // The server's list holds one menu, id 32, which matches the Firestore document written
        // next.
        server.menus = """[{"Id":32,"StoreName":"North","Name":"Lunch"}]"""
        menu("32", 2, day(monday, "Salads", "Greek salad" to emptyList()))
        open()
        // With no arguments a dialog must appear on its own; picking its first row must load menu
        // 32.
        waitFor { ShadowDialog.getLatestDialog() != null }
        latestDialog().listView.performItemClick(null, 0, 0)
        assertEquals(listOf("Salads", "Greek salad"), shown("Greek salad"))
    }

    @Test
    fun drawerOpensTheMarketplaceWithItsOwnMenu() {
        // The marketplace reads the menu document whose id is Marketplace.
        menu("Marketplace", 2, day(monday, "Farm", "Honey" to emptyList()))
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.findViewById<View>(R.id.drawer_item_marketplace)!!.performClick()
        assertEquals(listOf("Farm", "Honey"), shown("Honey"))
        assertTrue(host.findViewById<View>(R.id.drawer_item_marketplace)!!.isSelected)
    }
}
