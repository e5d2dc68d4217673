/*
 * Checks how the developer location screen names its pin: from the geocoder's address lines, or
 * from the coordinates when the lookup returns null. The first test holds the fragment at CREATED
 * so the Robolectric geocoder shadow can be given its answer before the fragment resumes. The
 * second test swaps in GeocoderWithoutBackend for that test only.
 */
package com.dranotro.android.developer

import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import at.privatra.sdk.bluecodesdk.waitFor
import com.dranotro.android.R
import io.dranotro.common.getGoogleServicesClient
import io.dranotro.common.getPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.dranotro.android.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers.getField
import java.util.Locale

@RunWith(AppTestRunner::class)
class DeveloperLocationFragmentTest {
    /** A device without a geocoding backend, whose lookup returns null. */
    @Implements(Geocoder::class)
    class GeocoderWithoutBackend {
        /**
         * While this shadow is active, it answers every location lookup with null, whatever the
         * arguments.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address>? = null
    }

    @Test
    fun pinIsSavedAsTheStaticLocationWithItsGeocodedName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DeveloperLocationFragment()
        // Holding the fragment at CREATED makes mGeocoder available, so it can be given a result
        // before the fragment moves on.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        shadowOf(fragment.mGeocoder).setFromLocation(listOf(Address(Locale.GERMANY).apply {
            setAddressLine(0, "Marktplatz 1")
            setAddressLine(1, "Öhringen")
        }))
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        val name = fragment.requireView().findViewById<TextView>(R.id.name)!!
        // The two address lines are joined with a comma and a space. waitFor polls because the
        // name arrives after the lookup.
        waitFor { name.text == "Marktplatz 1, Öhringen" }

        fragment.requireView().findViewById<TextView>(R.id.save)!!.performClick()
        val location = activity.getGoogleServicesClient().getLastLocation()
        // The saved location carries the pin's coordinates, which the next test shows as its
        // fallback name.
        assertEquals(49.25919, location.latitude, 1e-5)
        assertEquals(9.68857, location.longitude, 1e-5)
        assertEquals("Marktplatz 1, Öhringen", activity.getPreferences().getString("com.dranotro.android.LOCATION_NAME", null))
    }

    @Test
    @Config(shadows = [GeocoderWithoutBackend::class])
    fun withoutAGeocoderTheCoordinatesStayTheName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DeveloperLocationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // get() waits for the lookup task and returns its result, null here, so the name below is
        // read after the lookup has ended.
        assertNull(getField<AsyncTask<*, *, *>>(fragment, "mGeocoderTask").get())
        assertEquals("49.25919° – 9.68857°", fragment.requireView().findViewById<TextView>(R.id.name)!!.text.toString())
    }
}
