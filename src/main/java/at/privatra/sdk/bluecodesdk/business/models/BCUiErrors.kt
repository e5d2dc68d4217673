/*
 * Errors the SDK raises as exceptions: the fixed-text ones are singletons, while the generic and
 * invalid-URL errors carry the message given at each throw.
 */
package at.privatra.sdk.bluecodesdk.business.models

/** An error that the SDK shows or reports. */
open class BCUiError(message: String? = null) : Exception(message)

object BCUiNetworkError : BCUiError("No network connection")

class BCUiGenericError(message: String) : BCUiError(message)

object BCUiBluetoothNotAvailableError : BCUiError("Bluetooth is not available on this device")

object BCUiVendingMachineNotFoundError : BCUiError("Vending machine not found")

class BCUiInvalidUrlError(message: String) : BCUiError(message)
