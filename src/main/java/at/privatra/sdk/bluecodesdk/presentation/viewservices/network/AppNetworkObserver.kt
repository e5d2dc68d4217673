/*
 * Builds a JSON snapshot of the connection for the web UI: a connected flag from BCNetworkUtil and
 * a transport type read from the active network.
 */
package at.privatra.sdk.bluecodesdk.presentation.viewservices.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import at.privatra.sdk.bluecodesdk.rust.extenstions.toJson
import at.privatra.sdk.network.BCNetworkUtil

/** Tells the web UI which kind of network the device is on. */
class AppNetworkObserver(private val context: Context) {
    private class NetworkConnectedDto(val isConnected: Boolean, val type: String)

    fun getNetworkConnectedDto(): String {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        val type = when {
            // No connectivity manager and no active network both give "none".
            capabilities == null -> "none"
            // Wi-Fi is tested before cellular, so a network with both transports reports "wifi".
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
        return NetworkConnectedDto(BCNetworkUtil.isNetworkConnected(context), type).toJson()
    }
}
