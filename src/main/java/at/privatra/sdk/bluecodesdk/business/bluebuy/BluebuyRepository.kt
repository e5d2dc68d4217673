/*
 * Declares the contract for vending-machine sessions: scanning, connecting with an ssid and
 * secret, selecting a product, approving a payment with a barcode or cancelling it, and
 * disconnecting. Outcomes do not come back as return values but as Event values emitted through
 * getEvent.
 */
package at.privatra.sdk.bluecodesdk.business.bluebuy

import at.privatra.sdk.bluecodesdk.rust.dtos.VendingMachineErrorTypes
import at.privatra.sdk.bluetooth.BCVendingMachine
import kotlinx.coroutines.flow.Flow

interface BluebuyRepository {

    suspend fun startScanForVendingMachines()
    suspend fun stopScanForVendingMachines()
    suspend fun connect(
        ssid: String,
        secret: String,
    )

    suspend fun didSelectProduct(productId: String)

    fun approvePayment(barcode: String)

    fun cancelPayment()

    suspend fun disconnect()

    // return a flow of events of the bluebuy repo
    fun getEvent(): Flow<Event>

    /**
     * Each vending-machine outcome is one subclass; the payment-result error is nullable, while
     * DidReceiveVendingMachineError always carries one.
     */
    sealed class Event {
        class DidFindVendingMachine(
            val vendingMachine: BCVendingMachine,
        ) : Event()

        class DidConnectToVendingMachine(
            val vendingMachine: BCVendingMachine,
        ) : Event()

        object DidDisconnectFromVendingMachine : Event()

        class DidReceiveVendingMachinePaymentRequest(
            val vendingMachine: BCVendingMachine,
        ) : Event()

        class DidReceiveVendingMachinePaymentResult(
            val error: VendingMachineErrorTypes?,
        ) : Event()

        class DidReceiveVendingMachineError(
            val error: VendingMachineErrorTypes,
        ) : Event()
    }
}
