/*
 * Fills a plain string ArrayAdapter with the slot times, formatted as short localized times, and
 * maps each picked position back through the same sorted slot list. The item listener is removed
 * before the adapter is replaced and attached again only after any preselection. Each call
 * rebuilds everything from its arguments.
 */
package io.dranotro.menu.preorder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.FragmentActivity

import io.dranotro.model.menu.Preorder
import io.dranotro.model.menu.Slot

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlinx.coroutines.CoroutineScope

/** Picks the time slot of a preorder. */
class SlotSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSpinner(context, attrs) {

    /**
     * Offers the [preorder]'s slots on the [date]'s day of the week, on today only those still to
     * come in the menu's zone, preselects [selected] and hands each slot picked to [onSlot].
     */
    @Suppress("UNUSED_PARAMETER")
    fun update(
        activity: FragmentActivity,
        scope: CoroutineScope,
        menuCardId: Long,
        zoneId: ZoneId,
        preorder: Preorder?,
        date: LocalDate?,
        selected: LocalTime?,
        onSlot: (Slot) -> Unit,
    ) {
        // Read once, so all of today's slots are compared against the same time. Both now and
        // today use zoneId, not the device's zone.
        val now = LocalTime.now(zoneId)
        // dayOfWeek.value is the ISO number, from 1 for Monday to 7 for Sunday, so a Wednesday
        // keeps only slots with weekday 3. Slots without a time are dropped here, so the later !!
        // never sees null. On today, a slot at exactly the current time is dropped, because
        // isAfter is strict. A null date gives an empty spinner.
        val slots = if (date == null) emptyList() else preorder?.slots.orEmpty()
            .filter { it.weekday == date.dayOfWeek.value && it.lTime != null }
            .filter { date != LocalDate.now(zoneId) || it.lTime!!.isAfter(now) }
            .sortedBy { it.lTime }
        val format = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        onItemSelectedListener = null
        adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, slots.map { it.lTime!!.format(format) })
            .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        // If selected is null or not among the slots, setSelection is not called.
        slots.indexOfFirst { it.lTime == selected }.takeIf { it >= 0 }?.let { setSelection(it, false) }
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // position indexes slots, the same list the labels were built from.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSlot(slots[position])
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
}
