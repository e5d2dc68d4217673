package com.dranotro.android

import androidx.startup.InitializationProvider

import io.dranotro.payment.privatra.PrivatraProvider

import org.robolectric.Robolectric

/** The app as Robolectric starts it: the manifest's providers run before onCreate, as on a device. */
class TestDranotroApp : DranotroApp() {
    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.panorama.catering.androidx-startup")
        Robolectric.setupContentProvider(PrivatraProvider::class.java, "de.panorama.catering.privatra")
        super.onCreate()
    }
}
