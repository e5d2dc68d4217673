/*
 * Shows one page per Monday-started week between two dates, each page a row of day cells that can
 * be tapped to pick a day. setData builds the list of Mondays and a fresh adapter. The adapter
 * creates each page's cells and tags each cell with its LocalDate. The shared selectedDay decides
 * which cell is bold, and pages are marked again as they are instantiated, so the selection holds
 * across paging.
 */
package io.dranotro.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** Pages through the weeks of a menu, a page a week, its days to pick. */
class WeekPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private var weeks: List<LocalDate> = emptyList()
    private var weekDays: List<Int>? = null
    private var selectedDay: LocalDate? = null
    private var onDayPicked: ((LocalDate) -> Unit)? = null

    fun setOnDayPickedListener(listener: (LocalDate) -> Unit) {
        onDayPicked = listener
    }

    /** The weeks from [from] until [until], showing the ISO [weekDays] (1: Monday), null: all. */
    fun setData(from: LocalDate, until: LocalDate, weekDays: List<Int>?) {
        // Starts at the Monday of from's ISO week and adds weeks while the Monday is not after
        // until. From a Wednesday until the following Sunday gives one week, whose Monday is two
        // days before from; an until before that Monday gives none.
        weeks = generateSequence(from.with(DayOfWeek.MONDAY)) { it.plusWeeks(1) }.takeWhile { !it.isAfter(until) }.toList()
        this.weekDays = weekDays
        adapter = Weeks()
    }

    /** Marks the [day] and turns to its week. */
    fun setSelectedDay(day: LocalDate, animate: Boolean) {
        selectedDay = day
        // A day outside the listed weeks is still stored as selected, but the page stays where it
        // is.
        weeks.indexOf(day.with(DayOfWeek.MONDAY)).takeIf { it >= 0 }?.let { setCurrentItem(it, animate) }
        markSelected()
    }

    private fun markSelected() {
        for (i in 0 until childCount) {
            val week = getChildAt(i) as ViewGroup
            for (j in 0 until week.childCount) (week.getChildAt(j) as TextView).apply {
                // Tags are compared by LocalDate equality. Only the pages the pager currently
                // holds are visited, and every child must be a week row of TextViews.
                isSelected = tag == selectedDay
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    private inner class Weeks : PagerAdapter() {
        override fun getCount() = weeks.size

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val week = LinearLayout(context)
            for (i in 0L until 7L) {
                val day = weeks[position].plusDays(i)
                // A null weekDays gives null, not false, so every day shows; otherwise days whose
                // ISO number is not listed are skipped.
                if (weekDays?.contains(day.dayOfWeek.value) == false) continue
                week.addView(TextView(context).apply {
                    tag = day
                    gravity = Gravity.CENTER
                    text = "${day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())}\n${day.dayOfMonth}"
                    setOnClickListener {
                        selectedDay = day
                        markSelected()
                        onDayPicked?.invoke(day)
                    }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            container.addView(week)
            markSelected()
            return week
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)
    }
}
