/*
 * Reads display metrics, the application label, night mode and Google Play services status from a
 * Context. Display height is the screen height minus the status bar height, which is looked up
 * from the platform dimension resource and counts as 0 when that identifier is missing.
 */
package at.privatra.sdk.bluecodesdk.presentation.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber

fun Context.density() = this.resources.displayMetrics.density
/**
 * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.625 gives 26.25 + 0.5 =
 * 26.75, so 26 px.
 */
fun Context.dpToPx(dp: Int): Int = (dp * density() + 0.5f).toInt()

fun Context.getApplicationName(): String {
    val applicationInfo = applicationInfo
    val stringId = applicationInfo.labelRes
    // A labelRes of 0 means the label is stored as literal text rather than as a string resource.
    return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else getString(
        stringId,
    )
}

fun Context.getDisplayHeight(): Int = resources.displayMetrics.heightPixels - getStatusBarHeight()

fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    var result = 0
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Context.isDarkMode(): Boolean {
    return when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        // These modes defer to the night bit in the current configuration.
        AppCompatDelegate.MODE_NIGHT_UNSPECIFIED,
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> {
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        else -> {
            Timber.d("Cant determine night mode, undefined mode detected: ${AppCompatDelegate.getDefaultNightMode()}")
            false
        }
    }
}

fun Context.isGooglePlayServicesAvailable(): Boolean {
    return try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    } catch (exception: Exception) {
        // Any exception from the availability check is reported as unavailable.
        false
    }
}
