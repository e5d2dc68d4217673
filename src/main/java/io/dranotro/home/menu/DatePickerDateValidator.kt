package io.dranotro.home.menu

import android.os.Parcel
import com.google.android.material.datepicker.CalendarConstraints

class DatePickerDateValidator(private val handler: DayPartingHandler) : CalendarConstraints.DateValidator {
    /**
     * The material date picker passes days as UTC-midnight millis. Converting in UTC keeps the day
     * from shifting in negative offsets.
     */
    override fun isValid(date: Long): Boolean =
        handler.validDates.contains(handler.utcMillisToLocalDate(date))

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}
