/*
 * Renders single home-screen composables into a bare ComponentActivity and reads the merged
 * semantics tree to check their texts and fire their click actions. render wraps the content in
 * MaterialTheme and idles the main looper so composition finishes. It then searches the view tree
 * for the compose root and returns every semantics node, so texts() lists node texts in tree
 * order. The view-model test moves the stored regular-haunt store id and waits for the tracking
 * zones to follow. The validator tests check DatePickerDateValidator directly and after a Parcel
 * round trip.
 */
package io.dranotro.home

import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.edit
import androidx.core.view.children
import at.privatra.sdk.bluecodesdk.await
import com.google.android.material.datepicker.CalendarConstraints
import io.dranotro.common.getPreferences
import io.dranotro.firebase.invariant
import io.dranotro.home.components.HomeUtilizationViewModel
import io.dranotro.home.components.PreAuthNoPaymentMethod
import io.dranotro.home.components.SmartStoreWelcome
import io.dranotro.home.menu.DatePickerDateValidator
import io.dranotro.home.menu.DayPartingHandler
import io.dranotro.home.menu.HomeMenuFail
import io.dranotro.repositories.FlowResult
import io.dranotro.repositories.RegularHauntRepository
import io.dranotro.repositories.UtilizationRepository
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(AppTestRunner::class)
class HomePartsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Depth-first search of the view tree for the first view that implements RootForTest; null
     * when there is none.
     */
    private fun View.composeRoot(): RootForTest? =
        this as? RootForTest ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.composeRoot() }

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Joins every Text entry of a node with the default comma separator; null for nodes with no
     * text.
     */
    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    private fun List<SemanticsNode>.texts() = mapNotNull { it.text }
    /**
     * Runs the OnClick action of the first node whose text equals [text]; first throws
     * NoSuchElementException when nothing matches.
     */
    private fun List<SemanticsNode>.click(text: String) = first { it.text == text }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun composablesShowTheirTextsAndCallTheirActions() {
        val calls = mutableListOf<String>()
        val preAuth = render { PreAuthNoPaymentMethod(onDismiss = { calls += "dismiss" }, onContinue = { calls += "continue" }) }
        // Expected order is tree order: title, body, then Cancel before the confirm button.
        assertEquals(listOf("No payment method", "Add a payment method to shop in this store.", "Cancel", "Add payment method"), preAuth.texts())
        preAuth.click("Add payment method")
        preAuth.click("Cancel")
        assertEquals(listOf("continue", "dismiss"), calls)

        val welcome = render { SmartStoreWelcome(success = false, extraText = "Store 5", onDismiss = { calls += "done" }) }
        // success = false selects the failure text, and extraText follows it on its own line.
        assertEquals(listOf("The store could not be unlocked.", "Store 5", "Done"), welcome.texts())
        welcome.click("Done")
        assertEquals("done", calls.last())

        assertEquals(listOf("Something went wrong."), render { HomeMenuFail() }.texts())
    }

    @Test
    fun viewModelFollowsTheTrackingZonesOfTheRegularHaunt() {
        await {
            // Stores 5 and 6 each get one tracking zone, Terrace and Bar, under the invariant
            // tree.
            for ((store, zone) in listOf("5" to "Terrace", "6" to "Bar"))
                app.invariant().collection("Stores").document(store).collection("TrackingZones").document(zone)
                    .set(mapOf("name" to zone, "utilization" to 0.5))
        }
        // Store 5 is the regular haunt when the view model is built, so its zone Terrace must
        // appear first.
        app.getPreferences().edit(commit = true) { putLong("io.dranotro.REGULAR_HAUNT_STORE_ID", 5) }
        val viewModel = HomeUtilizationViewModel(RegularHauntRepository(app), UtilizationRepository(app))
        // each waits until the view model holds the named store's zone (or times out)
        fun zoneOf(name: String) = await { viewModel.trackingZones.first { (it as? FlowResult.Success)?.data?.singleOrNull()?.name == name } }
        zoneOf("Terrace")
        // Changing only the stored id to 6 must move the same view model's flow over to Bar.
        app.getPreferences().edit(commit = true) { putLong("io.dranotro.REGULAR_HAUNT_STORE_ID", 6) }
        zoneOf("Bar")
    }

    @Test
    fun dateValidatorAcceptsOnlyTheHandlersDays() {
        val handler = DayPartingHandler().apply { validDates = listOf(LocalDate.of(2024, 5, 6)) }
        val validator = DatePickerDateValidator(handler)
        // Midnight UTC of the given May 2024 day in epoch milliseconds, the form
        // CalendarConstraints validators receive.
        fun millis(day: Int) = LocalDate.of(2024, 5, day).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        assertTrue(validator.isValid(millis(6)))
        assertFalse(validator.isValid(millis(7)))
    }

    @Test
    fun dateValidatorKeepsTheHandlersDaysThroughTheSavedState() {
        val handler = DayPartingHandler().apply { validDates = listOf(LocalDate.of(2024, 5, 6)) }
        val parcel = Parcel.obtain()
        // Parceling CalendarConstraints also parcels its validator, so the one read back must
        // still accept only 6 May.
        parcel.writeParcelable(CalendarConstraints.Builder().setValidator(DatePickerDateValidator(handler)).build(), 0)
        // The read must start from the beginning; without rewinding it would start after the
        // written data.
        parcel.setDataPosition(0)
        val validator = parcel.readParcelable<CalendarConstraints>(CalendarConstraints::class.java.classLoader)!!.dateValidator
        parcel.recycle()
        fun millis(day: Int) = LocalDate.of(2024, 5, day).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        assertTrue(validator.isValid(millis(6)))
        assertFalse(validator.isValid(millis(7)))
    }
}
