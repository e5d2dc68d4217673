/*
 * Connects a Bluetooth vending-machine manager to coroutine callers. Scan callbacks fill a list of
 * machines, and connect looks machines up by ssid in that list. connect then waits until
 * selectedMachine holds the matching machine, and product selection and payment both need that
 * machine to be set. Outcomes and errors go out as events on one shared flow; non-suspending
 * callbacks emit them through launches in the injected scope. resetState clears both the selection
 * and the list, so a new scan, a drop or a disconnect forgets every machine found so far.
 */
package at.privatra.sdk.bluecodesdk.business.bluebuy

import at.privatra.sdk.bluecodesdk.business.models.BCUiBluetoothNotAvailableError
import at.privatra.sdk.bluecodesdk.business.models.BCUiVendingMachineNotFoundError
import at.privatra.sdk.bluecodesdk.injection.KoinComponent
import at.privatra.sdk.bluecodesdk.rust.dtos.VendingMachineErrorTypes
import at.privatra.sdk.bluetooth.BCBluetoothManager
import at.privatra.sdk.bluetooth.BCVendingMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull

internal class BluebuyRepositoryImpl(
    private val bluetoothManager: BCBluetoothManager,
    private val coroutineScope: CoroutineScope
) :
    BluebuyRepository, BCBluetoothManager.BCBluetoothManagerCallback,
    BCVendingMachine.BCVendingMachineConnectionCallback, BCVendingMachine.BCVendingMachineProductCallback,
    KoinComponent {

    /**
     * Always replaced as a whole, never mutated in place; didFindVendingMachine copies it before
     * adding.
     */
    private var vendingMachines: List<BCVendingMachine> = emptyList()
    /**
     * Created with default settings (no replay, no buffer), so events emitted while nothing
     * collects are lost, and emit suspends until every current collector has taken the event.
     */
    internal val eventFlow = MutableSharedFlow<BluebuyRepository.Event>()
    override fun getEvent(): Flow<BluebuyRepository.Event> = eventFlow
    internal val selectedMachine = MutableStateFlow<BCVendingMachine?>(null)

    init {
        // Registered at construction so scan results reach this object before any scan starts.
        bluetoothManager.setCallback(this)
    }

    override suspend fun startScanForVendingMachines() {
        // Throws before resetState, so an unsupported device keeps its current selection and list.
        if (!bluetoothManager.hardwareSupportsBluetooth()) {
            throw BCUiBluetoothNotAvailableError
        }
        // Empties the list before scanning; if a machine was selected, a
        // DidDisconnectFromVendingMachine event is also emitted.
        resetState()
        bluetoothManager.startScanForVendingMachines()
    }

    override suspend fun stopScanForVendingMachines() {
        bluetoothManager.stopScanForVendingMachines()
    }

    override suspend fun connect(ssid: String, secret: String) {
        withContext(Dispatchers.IO) {
            try {
                // Only machines from the current scan list can be connected; an unknown ssid is
                // reported like any other failure below.
                val machine = vendingMachines.firstOrNull { it.ssid == ssid } ?: throw BCUiVendingMachineNotFoundError

                machine.connect(secret)
                // Waits at most 30000 ms. A StateFlow hands its current value to firstOrNull
                // first, so a machine with this ssid that is already selected ends the wait at
                // once; on timeout the exception reaches the catch.
                withTimeout(30000) {
                    selectedMachine.firstOrNull {
                        it?.ssid == machine.ssid
                    }
                }
                // a timeout while waiting for the connected machine is caught below
            } catch (e: Exception) {
                // catch errors in outer scope and (re-)emit them as VendingMachineErrors
                eventFlow.emit(
                    BluebuyRepository.Event.DidReceiveVendingMachineError(
                        VendingMachineErrorTypes.BLUETOOTH_CONNECTION_FAILED
                    )
                )
            }
        }
    }

    override suspend fun disconnect() {
        selectedMachine.value?.disconnect()
    }

    override suspend fun didSelectProduct(productId: String) {
        val machine = selectedMachine.value
        // Matches by the string form of uniqueId, so productId must be given in that exact form.
        val product = machine?.products?.firstOrNull { it?.uniqueId.toString() == productId }
        // A missing selection and an unknown product are both reported as a connection failure.
        if (machine == null || product == null)
            eventFlow.emit(
                BluebuyRepository.Event.DidReceiveVendingMachineError(
                    VendingMachineErrorTypes.BLUETOOTH_CONNECTION_FAILED
                )
            )
        else machine.didSelectProduct(product)
    }

    override fun approvePayment(barcode: String) {
        val machine = selectedMachine.value
        // Runs outside a coroutine, so the error is emitted from a launched one.
        if (machine == null)
            coroutineScope.launch {
                eventFlow.emit(
                    BluebuyRepository.Event.DidReceiveVendingMachineError(
                        VendingMachineErrorTypes.BLUETOOTH_CONNECTION_FAILED
                    )
                )
            }
        else
            machine.finalizePayment(machine.token, barcode)
    }

    override fun cancelPayment() {
        coroutineScope.launch(Dispatchers.IO) {
            // The value is read again for disconnect, so if cancelling already cleared the
            // selection, the disconnect call is skipped.
            selectedMachine.value?.cancelPayment()
            selectedMachine.value?.disconnect()
        }
    }

    override fun onBluetoothPermissionMissing(permissions: Array<String>) {
        coroutineScope.launch {
            eventFlow.emit(
                BluebuyRepository.Event.DidReceiveVendingMachineError(
                    VendingMachineErrorTypes.BLUETOOTH_DISABLED
                )
            )
        }
    }

    /**
     * Null entries are dropped, and the result replaces the stored list. An error is still
     * reported when machines were delivered.
     */
    override fun didFinishScanForVendingMachines(machines: List<BCVendingMachine>, error: Exception?) {
        machines?.filterNotNull()?.let {
            it.forEach { machine ->
                machine.setConnectionCallback(this)
                machine.setProductCallback(this)
            }

            vendingMachines = it
        }
        if (error != null) {
            coroutineScope.launch {
                eventFlow.emit(
                    BluebuyRepository.Event.DidReceiveVendingMachineError(
                        VendingMachineErrorTypes.BLUETOOTH_CONNECTION_FAILED
                    )
                )
            }
        }
    }

    override fun didFindVendingMachine(machine: BCVendingMachine) {
        machine?.let {
            val machines = vendingMachines.toMutableList()
            // Duplicates are detected with equals; a machine already in the list is ignored, and
            // no event is sent for it.
            if (!machines.contains(it)) {
                machine.setConnectionCallback(this)
                machine.setProductCallback(this)

                machines.add(machine)
                vendingMachines = machines
                coroutineScope.launch {
                    eventFlow.emit(BluebuyRepository.Event.DidFindVendingMachine(machine))
                }
            }
        }
    }

    /**
     * Work after connecting runs in MachineConnectedHandler, a coroutine block launched with this
     * repository.
     */
    override fun didConnect(machine: BCVendingMachine, exception: Exception?) {
        // handled in its own coroutine
        coroutineScope.launch(block = MachineConnectedHandler(this, machine, exception))
    }

    override fun didDropProduct(machine: BCVendingMachine, exception: Exception?) {
        coroutineScope.launch {
            // A null error stands for a successful drop.
            val error = if (exception != null) VendingMachineErrorTypes.PAYMENT_FAILED else null
            eventFlow.emit(BluebuyRepository.Event.DidReceiveVendingMachinePaymentResult(error))
        }

        // Runs right away without waiting for the launched emission, so the list and selection are
        // cleared after every drop.
        resetState()
    }

    override fun didDisconnect(machine: BCVendingMachine, exception: Exception?) {
        if (exception != null) {
            // Only a disconnect with an exception produces an error event. A clean disconnect
            // yields just the disconnect event from resetState, and only if a machine was
            // selected.
            val error = if (machine != null) {
                VendingMachineErrorTypes.PAYMENT_FAILED
            } else {
                VendingMachineErrorTypes.BLUETOOTH_CONNECTION_FAILED
            }

            coroutineScope.launch {
                eventFlow.emit(BluebuyRepository.Event.DidReceiveVendingMachineError(error))
            }
        }

        resetState()
    }

    /**
     * The payment request is handled by PaymentRequestHandler, launched as a coroutine block with
     * this repository.
     */
    override fun requestPayment(machine: BCVendingMachine, exception: Exception?) {
        // handled in its own coroutine
        coroutineScope.launch(block = PaymentRequestHandler(this, machine, exception))
    }

    /**
     * The event is sent only when something was selected; the selection and list are cleared
     * synchronously even if that emission is still pending.
     */
    private fun resetState() {
        if (selectedMachine.value != null) {
            coroutineScope.launch {
                eventFlow.emit(BluebuyRepository.Event.DidDisconnectFromVendingMachine)
            }
        }
        selectedMachine.value = null
        vendingMachines = emptyList()
    }
}
