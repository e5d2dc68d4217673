/*
 * Builds the Koin module providing the Bluetooth manager singleton.
 */
package at.privatra.sdk.bluetooth

import org.koin.core.module.Module
import org.koin.dsl.module

object BCBluetoothInjectionModule {
    fun getBluetoothSdkModule(): Module {
        return module {
            single<BCBluetoothManagerImpl> { BCBluetoothManagerImpl() }
            // Reuses the implementation singleton so both types resolve to one instance.
            single<BCBluetoothManager> { get<BCBluetoothManagerImpl>() }
        }
    }
}
