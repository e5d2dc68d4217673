// Stand-in for Firebase Crashlytics (not served on Maven Central): non-fatal exceptions kept in memory and logged.
package com.google.firebase.crashlytics

import android.util.Log

import java.util.Collections

class FirebaseCrashlytics private constructor() {

    /** The exceptions recorded since the process started, oldest first. */
    internal val recorded: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())

    fun recordException(throwable: Throwable) {
        recorded += throwable
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
