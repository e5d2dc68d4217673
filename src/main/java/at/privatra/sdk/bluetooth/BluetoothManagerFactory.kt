/*
 * Declares a Koin module that binds BCBluetoothManager as a singleton, resolved from the
 * container's BCBluetoothManagerImpl.
 */
package at.privatra.sdk.bluetooth

// =====================================================================
// MODULE DEFINITION
// =====================================================================
internal val        bluetoothModule
    get()          = org.koin.dsl.module {

        single <BCBluetoothManager> { get<BCBluetoothManagerImpl>() }
    }
