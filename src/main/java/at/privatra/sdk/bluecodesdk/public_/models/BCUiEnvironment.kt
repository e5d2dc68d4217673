/*
 * Lists the backends the SDK can target and maps each, name for name, onto the Bluetooth manager's
 * and token manager's environments, so one choice sets both.
 */
package at.privatra.sdk.bluecodesdk.public_.models

import at.privatra.sdk.bluetooth.BCBluetoothManager
import at.privatra.sdk.token.BCTokenManager

/**
 * Environment, defines the used backend.
 */
enum class BCUiEnvironment {
    PRODUCTION,

    STAGING,

    SANDBOX
}

/**
 * The when has no else branch, so a new constant must be mapped here before this compiles.
 */
fun BCUiEnvironment.toBluetoothEnvironment(): BCBluetoothManager.Environment {
    return when (this) {
        BCUiEnvironment.PRODUCTION -> BCBluetoothManager.Environment.PRODUCTION
        BCUiEnvironment.STAGING -> BCBluetoothManager.Environment.STAGING
        BCUiEnvironment.SANDBOX -> BCBluetoothManager.Environment.SANDBOX
    }
}


fun BCUiEnvironment.toTokenEnvironment(): BCTokenManager.Environment {
    return when (this) {
        BCUiEnvironment.PRODUCTION -> BCTokenManager.Environment.PRODUCTION
        BCUiEnvironment.STAGING -> BCTokenManager.Environment.STAGING
        BCUiEnvironment.SANDBOX -> BCTokenManager.Environment.SANDBOX
    }
}
