package io.dranotro.model.menu

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

import io.dranotro.firebase.toLocalTime

import java.time.LocalTime

/** A time slot of a preorder: the ISO day of the week (1: Monday) and the time of day ([Timestamp] of seconds since midnight). */
@IgnoreExtraProperties
class Slot() : Parcelable {
    var weekday: Int = 0
    var time: Timestamp? = null

    @get:Exclude
    val lTime: LocalTime?
        get() = time?.toLocalTime()

    constructor(weekday: Int, time: Timestamp?) : this() {
        this.weekday = weekday
        this.time = time
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(weekday)
        dest.writeLong(time?.seconds ?: -1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Slot> {
            override fun createFromParcel(source: Parcel) =
                Slot(source.readInt(), source.readLong().takeIf { it >= 0 }?.let { Timestamp(it, 0) })

            override fun newArray(size: Int) = arrayOfNulls<Slot>(size)
        }
    }
}
