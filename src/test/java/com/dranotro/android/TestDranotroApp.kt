package com.dranotro.android

import androidx.startup.InitializationProvider

import org.robolectric.Robolectric

/** The app as Robolectric starts it: the manifest's startup provider runs before onCreate, as on a device. */
class TestDranotroApp : DranotroApp() {
    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.panorama.catering.androidx-startup")
        super.onCreate()
    }
}
