package at.privatra.sdk.bluecodesdk.business.bluebuy

import at.privatra.sdk.bluecodesdk.rust.dtos.VendingMachineErrorTypes
import at.privatra.sdk.bluetooth.BCVendingMachine
import kotlinx.coroutines.CoroutineScope

/** Selects the machine that connected, so that connect() returns, or reports the failed connection. */
internal fun MachineConnectedHandler(
    repository: BluebuyRepositoryImpl,
    machine: BCVendingMachine,
    exception: Exception?,
): suspend CoroutineScope.() -> Unit = {
    if (exception == null) {
        repository.selectedMachine.value = machine
        repository.eventFlow.emit(BluebuyRepository.Event.DidConnectToVendingMachine(machine))
    } else {
        repository.eventFlow.emit(
            BluebuyRepository.Event.DidReceiveVendingMachineError(VendingMachineErrorTypes.BLUETOOTH_CONNECTION_FAILED)
        )
    }
}

/** Passes the machine's request for payment on, or reports that the selection failed. */
internal fun PaymentRequestHandler(
    repository: BluebuyRepositoryImpl,
    machine: BCVendingMachine,
    exception: Exception?,
): suspend CoroutineScope.() -> Unit = {
    repository.eventFlow.emit(
        if (exception == null) BluebuyRepository.Event.DidReceiveVendingMachinePaymentRequest(machine)
        else BluebuyRepository.Event.DidReceiveVendingMachineError(VendingMachineErrorTypes.PAYMENT_FAILED)
    )
}
