// Stand-in for Firebase common (not served on Maven Central): the Firebase entry object and Timestamp.
package com.google.firebase

import java.util.Date

/** Receiver of the KTX entry points `Firebase.firestore` and `Firebase.auth`. */
object Firebase

/** A point in time: whole seconds since the epoch and the nanoseconds within that second. */
data class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {

    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), Math.floorMod(date.time, 1000L).toInt() * 1_000_000)

    fun toDate(): Date = Date(seconds * 1000L + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        compareValuesBy(this, other, Timestamp::seconds, Timestamp::nanoseconds)
}
