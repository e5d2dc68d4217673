package io.dranotro.log

import android.content.Context
import android.util.Log

import timber.log.Timber

/**
 * The app's log, on Timber.
 */
object L {
    /** Logs to logcat: everything when [verbose], else information and above. */
    @JvmStatic
    fun init(context: Context, verbose: Boolean) {
        if (Timber.treeCount > 0) return
        Timber.plant(object : Timber.DebugTree() {
            override fun isLoggable(tag: String?, priority: Int) = verbose || priority >= Log.INFO
        })
    }

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun i(message: String) = Timber.i(message)

    @JvmStatic
    fun w(message: String) = Timber.w(message)

    @JvmStatic
    @JvmOverloads
    fun e(message: String, throwable: Throwable? = null) = Timber.e(throwable, message)
}
