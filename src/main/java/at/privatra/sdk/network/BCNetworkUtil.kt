/*
 * Reports whether the device's active network claims internet access.
 */
package at.privatra.sdk.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object BCNetworkUtil {
    /** Whether the active network reaches the internet. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        // No active network gives null capabilities, and so false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Internet capability is what the network declares, not a validated connection.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
