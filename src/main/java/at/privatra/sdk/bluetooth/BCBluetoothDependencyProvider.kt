/*
 * Hands out the Bluetooth manager from Koin, resolving each binding lazily on first property
 * access.
 */
package at.privatra.sdk.bluetooth

import at.privatra.sdk.bluecodesdk.injection.KoinComponent
import org.koin.core.component.inject

object BCBluetoothDependencyProvider : KoinComponent {

    private val bluetoothManagerLazy: Lazy<BCBluetoothManager> = inject()
    private val bluetoothManagerImplLazy: Lazy<BCBluetoothManagerImpl> = inject()

    val bluetoothManager: BCBluetoothManager
        get() = bluetoothManagerLazy.value

    /**
     * Same singleton as bluetoothManager under the module's bindings, typed as the implementation.
     */
    val bluetoothManagerIntern: BCBluetoothManagerImpl
            get() = bluetoothManagerImplLazy.value
}
