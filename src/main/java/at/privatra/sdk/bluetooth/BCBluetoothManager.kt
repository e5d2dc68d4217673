package at.privatra.sdk.bluetooth

import android.content.Context
import android.util.Log
import at.privatra.sdk.bluecodesdk.R
import at.privatra.sdk.bluecodesdk.business.provider.ProviderRepository
import at.privatra.sdk.core.Logger

/**
 * The entry point to the Privatra Bluetooth API.
 *
 * With of this Bluetooth API you can interact with Privatra Vending machines and pay for products.
 *
 * Use [userGrantedBluetoothPermission] to check for necessary permissions, if not granted ask the user for them via
 * [android.support.v4.app.ActivityCompat.requestPermissions]
 *
 * Use [startScanForVendingMachines] and [stopScanForVendingMachines] to find nearby Privatra
 * vending machines.
 *
 * For further interaction please check [BCVendingMachine]
 **/

interface BCBluetoothManager {

    /**
     * This is the listener interface for any callback that is invoked by the [BCBluetoothManager]
     */
    interface BCBluetoothManagerCallback {
        /**
         * callback that is called if [startScanForVendingMachines] has been called and a new [BCVendingMachine]
         * was discovered
         * must not block / do heavy work in this call
         */
        fun didFindVendingMachine(vendingMachine: BCVendingMachine)

        /**
         * callback that is called if [startScanForVendingMachines] has been called and the search has stopped
         * hence [stopScanForVendingMachines] has been called
         * must not block / do heavy work in this call
         *
         * @param vendingMachines the updated list of discovered vending machines
         * @param exception this is null in case of any success case
         */
        fun didFinishScanForVendingMachines(vendingMachines: List<BCVendingMachine>, exception: Exception?)


        /**
         * callback that is called when a bluetooth related action that is orchestrated by this sdk
         * is called and one or more permissions that are requires are missing
         *
         * @param permission the permissions that are missing
         */
        fun onBluetoothPermissionMissing(permission: Array<String>)
    }

    /**
     * environment enum that can be used to control what base url for the vendors is used.
     */
    enum class Environment {
        PRODUCTION, SANDBOX, STAGING;

        fun getRestRootUrl(context: Context): String {
            return when (this) {
                // The when is exhaustive, so adding an environment will not compile until it is
                // mapped to its own URL string resource.
                PRODUCTION -> context.getString(R.string.privatra_sdk_bluetooth_rest_root_url_production)   //  for PRODUCTION environment
                SANDBOX -> context.getString(R.string.privatra_sdk_bluetooth_rest_root_url_sandbox)      //  for SANDBOX environment
                STAGING -> context.getString(R.string.privatra_sdk_bluetooth_rest_root_url_staging)      //  for STAGING environment
            }
        }

        fun getLogLevel(): Int = when (this) {
            // OFF is higher than every android.util.Log priority (ASSERT is 7). The other
            // environments use DEBUG.
            Environment.PRODUCTION -> Logger.OFF
            Environment.SANDBOX -> Log.DEBUG
            Environment.STAGING -> Log.DEBUG
        }
    }

    companion object {
        /**
         * Each call builds a new instance. It is separate from the Koin singleton that
         * BCBluetoothDependencyProvider returns, so state set on one is not seen through the
         * other.
         */
        fun create(): BCBluetoothManagerImpl {
            return BCBluetoothManagerImpl()
        }
    }

    /**
     * register a [BCBluetoothManagerCallback] to listen to asynchronous actions like [BCBluetoothManagerCallback.didFindVendingMachine]
     *
     * @param callback the callback to be registered
     */
    fun setCallback(callback: BCBluetoothManagerCallback)

    /**
     * indicates whether the user of your merchant application granted the permissions that are required
     * for the [BCBluetoothManager] to operate properly
     *
     * @return boolean if the user granted permission
     */
    fun userGrantedBluetoothPermission(): Boolean

    /**
     * This methods returns a String array with all permissions that this Privatra Bluetooth sdk
     * needs to function properly.
     *
     * Use in [android.support.v4.app.ActivityCompat.requestPermissions] and in
     * [BCBluetoothManagerCallback.onBluetoothPermissionMissing]
     */
    fun getBluetoothPermissions(): Array<String>

    /**
     * check whether the [BCBluetoothManager] is supported on this device
     *
     * @return whether the [BCBluetoothManager] is supported on this device
     */
    fun hardwareSupportsBluetooth(): Boolean

    /**
     * initializes this sdk with our merchant specific configuration
     */
    fun init(context: Context, environment: Environment, token: String? = null,
             providerRepository: ProviderRepository)

    /**
     * instructs this sdk to start to scan for nearby vending machines
     * triggers [BCBluetoothManagerCallback.didFindVendingMachine] for every found vending machine
     */
    fun startScanForVendingMachines()

    /**
     * instructs this sdk to stop the scan for nearby vending machines
     * triggers [BCBluetoothManagerCallback.didFinishScanForVendingMachines]
     */
    fun stopScanForVendingMachines()
}
