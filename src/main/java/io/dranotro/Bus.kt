@file:JvmName("Buses")

package io.dranotro

import android.os.Handler
import android.os.Looper

import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/**
 * The app's event bus. Events posted off the main thread reach their subscribers on it.
 */
val bus: Bus = object : Bus(ThreadEnforcer.ANY) {
    private val main = Handler(Looper.getMainLooper())

    override fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.post(event) else main.post { super.post(event) }
    }
}
