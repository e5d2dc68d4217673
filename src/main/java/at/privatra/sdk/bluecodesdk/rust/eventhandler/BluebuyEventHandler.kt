/*
 * Connects the vending machine work of BluebuyRepository to the bridges. handle runs the web UI's
 * seven Bluebuy requests against the repository and returns false for any other event. init starts
 * one job that turns each repository event into a bridge call on the main bridge it was given.
 * dispose stops that job, so events that arrive after the main bridge is disposed are not sent.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import at.privatra.sdk.bluecodesdk.business.bluebuy.BluebuyRepository
import at.privatra.sdk.bluecodesdk.business.models.BCUiError
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.dtos.VendingMachineErrorTypes
import at.privatra.sdk.bluecodesdk.rust.dtos.toDto
import at.privatra.sdk.bluecodesdk.rust.dtos.toPaymentDto
import at.privatra.sdk.bluecodesdk.rust.extenstions.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The web UI's Bluebuy requests go to the vending machines; what the machines answer goes back to
 * the main bridge while it exists, collected in the repository's own scope.
 */
class BluebuyEventHandler(
    private val bluebuyRepository: BluebuyRepository,
    private val coroutineScope: CoroutineScope,
) : EventHandler {
    /**
     * The job that forwards repository events; null before init and after dispose.
     */
    private var events: Job? = null

    override fun init(mainContext: NativeJsBridge) {
        // Cancels any earlier collection, so a second init does not send each event twice.
        events?.cancel()
        events = coroutineScope.launch {
            // Uses the main bridge's native handle, fixed when init ran.
            bluebuyRepository.getEvent().collect { send(mainContext.bridge, it) }
        }
    }

    override fun dispose() {
        events?.cancel()
        events = null
    }

    /**
     * Requests are answered on `bridge`, the main bridge; the web view that sent the event is not
     * used.
     */
    override suspend fun handle(bridge: NativeJsBridge, otherBridge: NativeJsBridge, event: BridgeEvent): Boolean {
        when (event) {
            // Any BCUiError from starting the scan is sent as BLUETOOTH_DISABLED; other exceptions
            // are not caught here.
            BridgeEvent.StartScanForVendingMachine -> try {
                bluebuyRepository.startScanForVendingMachines()
            } catch (e: BCUiError) {
                Timber.e(e, "Bluebuy scan failed")
                NativeJsBridge.didReceiveVendingMachineError(bridge.bridge, VendingMachineErrorTypes.BLUETOOTH_DISABLED.toDto().toJson())
            }
            // Each of these cases ends by returning true, so the event stops at this handler.
            BridgeEvent.StopScanForVendingMachine -> bluebuyRepository.stopScanForVendingMachines()
            // The device's barcode is the secret the machine is connected with.
            is BridgeEvent.ConnectToVendingMachine -> bluebuyRepository.connect(event.payload.ssid, event.payload.barcode ?: "")
            // Disconnection is then reported through the repository event, not directly.
            BridgeEvent.DisconnectFromVendingMachine -> bluebuyRepository.disconnect()
            is BridgeEvent.DidSelectProductFromVendingMachine -> bluebuyRepository.didSelectProduct(event.payload.id)
            // Cancel and approve take effect on the machine; their results come back as repository
            // events.
            BridgeEvent.CancelVendingMachinePayment -> bluebuyRepository.cancelPayment()
            is BridgeEvent.ApproveVendingMachinePayment -> bluebuyRepository.approvePayment(event.payload.barcode)
            else -> return false
        }
        return true
    }

    /**
     * A machine whose DTO converts to null is not reported at all.
     */
    private fun send(bridge: Long, event: BluebuyRepository.Event) {
        when (event) {
            is BluebuyRepository.Event.DidFindVendingMachine ->
                event.vendingMachine.toDto()?.let { NativeJsBridge.didFindVendingMachine(bridge, it.toJson()) }
            is BluebuyRepository.Event.DidConnectToVendingMachine ->
                event.vendingMachine.toDto()?.let { NativeJsBridge.didConnectToVendingMachine(bridge, it.toJson()) }
            // Carries no payload.
            BluebuyRepository.Event.DidDisconnectFromVendingMachine -> NativeJsBridge.didDisconnectFromVendingMachine(bridge)
            is BluebuyRepository.Event.DidReceiveVendingMachinePaymentRequest ->
                NativeJsBridge.didReceiveVendingMachinePaymentRequest(bridge, event.vendingMachine.toPaymentDto().toJson())
            // No error means the product was paid and dropped.
            is BluebuyRepository.Event.DidReceiveVendingMachinePaymentResult ->
                NativeJsBridge.didReceiveVendingMachinePaymentResult(bridge, event.error?.toDto()?.toJson())
            is BluebuyRepository.Event.DidReceiveVendingMachineError ->
                NativeJsBridge.didReceiveVendingMachineError(bridge, event.error.toDto().toJson())
        }
    }
}
