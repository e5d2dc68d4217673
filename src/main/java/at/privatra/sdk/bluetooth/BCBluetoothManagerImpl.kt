/*
 * Lists the Bluebuy vending machines that BluebuyRadio reports in range and announces each new one
 * to the single registered callback. init must run first: the context is lateinit and every
 * permission and adapter check reads it. A scan refills the found map keyed by ssid, and stopping
 * hands that map's machines back.
 */
package at.privatra.sdk.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import at.privatra.sdk.bluecodesdk.business.provider.ProviderRepository
import at.privatra.sdk.bluetooth.ble.BluebuyRadio
import at.privatra.sdk.core.Logger
import at.privatra.sdk.network.BCLog

/** Finds the Bluebuy vending machines in Bluetooth range. */
class BCBluetoothManagerImpl : BCBluetoothManager {
    private lateinit var context: Context
    private var callback: BCBluetoothManager.BCBluetoothManagerCallback? = null
    private val found = LinkedHashMap<String, BCVendingMachine>()

    /**
     * Looked up on every access, so it follows the current Bluetooth state; null means no
     * Bluetooth hardware.
     */
    private val adapter
        get() = context.getSystemService(BluetoothManager::class.java)?.adapter

    override fun init(
        context: Context,
        environment: BCBluetoothManager.Environment,
        token: String?,
        providerRepository: ProviderRepository,
    ) {
        // The application context is kept, so an activity passed in is not held.
        this.context = context.applicationContext
        BCLog.setLogger(Logger().apply { setLogLevel(environment.getLogLevel()) })
    }

    override fun setCallback(callback: BCBluetoothManager.BCBluetoothManagerCallback) {
        this.callback = callback
    }

    override fun getBluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 scanning needs the scan and connect permissions; older versions need
            // fine location instead.
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    override fun userGrantedBluetoothPermission(): Boolean = missingPermissions().isEmpty()

    override fun hardwareSupportsBluetooth(): Boolean = adapter != null

    /** Without the permissions or with Bluetooth switched off the callback hears what is missing. */
    override fun startScanForVendingMachines() {
        val missing = missingPermissions()
        // A null adapter counts as switched off; when only Bluetooth is off, the callback gets an
        // empty array.
        if (missing.isNotEmpty() || adapter?.isEnabled != true) {
            BCLog.dev(TAG, "Cannot scan: Bluetooth off or permissions missing")
            callback?.onBluetoothPermissionMissing(missing)
            return
        }
        // Cleared so that stop reports only this scan's machines.
        found.clear()
        BluebuyRadio.inRange().forEach { device ->
            val machine = BCVendingMachineImpl(
                ssid = device.ssid,
                name = device.name,
                merchant = device.merchant,
                currency = device.currency,
                products = device.slots.map { BCVendingMachineProductImpl(it.imageUrl, it.price, it.name, 2, it.number) },
            )
            // put returns null only for a new ssid: two devices sharing ssid A give one
            // didFindVendingMachine call, and the map keeps the second.
            if (found.put(device.ssid, machine) == null) callback?.didFindVendingMachine(machine)
        }
    }

    override fun stopScanForVendingMachines() {
        callback?.didFinishScanForVendingMachines(found.values.toList(), null)
    }

    private fun missingPermissions(): Array<String> = getBluetoothPermissions()
        .filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        .toTypedArray()

    private companion object {
        const val TAG = "BCBluetoothManager"
    }
}
