/*
 * Limits a Material date picker to the dates held by a DayPartingHandler. It writes those dates to
 * a parcel as epoch-day longs and rebuilds a fresh handler from them when unparceled.
 */
package io.dranotro.home.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.LocalDate

class DatePickerDateValidator(private val handler: DayPartingHandler) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean =
        handler.validDates.contains(handler.utcMillisToLocalDate(date))

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only validDates is written, each date as its epoch day. For example, 1970-01-02 becomes
        // 1.
        parcel.writeLongArray(handler.validDates.map { it.toEpochDay() }.toLongArray())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DatePickerDateValidator> {
            // The rebuilt handler keeps its defaults except validDates, which is restored from the
            // long array.
            override fun createFromParcel(source: Parcel) = DatePickerDateValidator(DayPartingHandler().apply {
                validDates = source.createLongArray()!!.map(LocalDate::ofEpochDay)
            })

            override fun newArray(size: Int) = arrayOfNulls<DatePickerDateValidator>(size)
        }
    }
}
