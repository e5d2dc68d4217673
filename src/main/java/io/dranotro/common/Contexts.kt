package io.dranotro.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.content.ContextCompat

import io.dranotro.api.Backend

/** The helpers on a context, in the Java call form; the Kotlin form is the extensions below. */
object Contexts {
    /** The app's settings: one file, "preferences", unless another is named. */
    @JvmStatic
    @JvmOverloads
    fun getPreferences(context: Context, name: String = "preferences"): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBackend(context: Context): Backend = Backend.of(context)

    /** [dip] density-independent pixels in pixels of this screen. */
    @JvmStatic
    fun dipToPx(context: Context, dip: Int): Int = Math.round(dip * context.resources.displayMetrics.density)

    @JvmStatic
    fun getGoogleServicesClient(context: Context): GoogleServicesClient = GoogleServicesClient(context)
}

fun Context.getPreferences(name: String = "preferences"): SharedPreferences = Contexts.getPreferences(this, name)

fun Context.getBackend(): Backend = Contexts.getBackend(this)

/** The environment the backend named at sign-in, else the backend's own kind. */
fun Context.getEnvironment(): Backend.Type =
    getPreferences().getString("io.dranotro.ENVIRONMENT", null)?.let { Backend.Type.valueOf(it) }
        ?: getBackend().backendType

fun Context.dipToPx(dip: Int): Int = Contexts.dipToPx(this, dip)

fun Context.getGoogleServicesClient(): GoogleServicesClient = Contexts.getGoogleServicesClient(this)

/**
 * The device's location as the app uses it: the developer's static location when one is set,
 * else the last fix the device knows (none: 0, 0).
 */
class GoogleServicesClient(private val context: Context) {
    @SuppressLint("MissingPermission")
    fun getLastLocation(): Location {
        val preferences = context.getPreferences()
        if (preferences.getBoolean("com.dranotro.android.LOCATION_STATIC", false)) {
            return Location("static").apply {
                latitude = preferences.getFloat("com.dranotro.android.LOCATION_LAT", 0f).toDouble()
                longitude = preferences.getFloat("com.dranotro.android.LOCATION_LNG", 0f).toDouble()
            }
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        return manager.getProviders(true).takeIf { granted }.orEmpty()
            .mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time } ?: Location("none")
    }
}
