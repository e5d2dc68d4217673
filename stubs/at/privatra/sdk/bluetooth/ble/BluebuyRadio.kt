// Stand-in for the BLE radio and the Bluebuy vending machines in range; a run places machines and they answer as a machine would.
package at.privatra.sdk.bluetooth.ble

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** The machines in Bluetooth range; a run places them there. */
object BluebuyRadio {
    private val devices = CopyOnWriteArrayList<VendingMachineDevice>()

    fun inRange(): List<VendingMachineDevice> = devices.toList()

    fun place(device: VendingMachineDevice) {
        devices.add(device)
    }

    fun clear() {
        devices.clear()
    }
}

/** A vending machine: one session at a time, a payment request per selection, a drop per payment. */
class VendingMachineDevice(
    val ssid: String,
    val name: String,
    val merchant: String,
    val currency: String,
    val slots: List<Slot>,
) {
    class Slot(val number: Int, val name: String, val price: Int, val imageUrl: String)

    /** What the machine sends back over the link. */
    interface Listener {
        fun onPaymentRequest(token: String, amount: Int)
        fun onProductDropped()
        fun onPaymentRejected(reason: String)
        fun onDisconnected(error: String?)
    }

    private var session: Listener? = null
    private var selected: Slot? = null
    private var paymentToken: String? = null

    /** The barcodes this machine was paid with, in order. */
    val payments = CopyOnWriteArrayList<String>()

    /** The secrets sessions were opened with. */
    val secrets = CopyOnWriteArrayList<String>()

    @Synchronized
    fun open(secret: String, listener: Listener): Boolean {
        if (session != null || secret.isBlank()) return false
        secrets.add(secret)
        session = listener
        return true
    }

    @Synchronized
    fun select(slotNumber: Int) {
        val listener = session ?: return
        val slot = slots.firstOrNull { it.number == slotNumber }
        if (slot == null) {
            listener.onPaymentRejected("No slot $slotNumber")
            return
        }
        selected = slot
        paymentToken = UUID.randomUUID().toString().take(8).uppercase()
        listener.onPaymentRequest(paymentToken!!, slot.price)
    }

    /** Drops the selected product and ends the session when the token is the one this machine asked for. */
    @Synchronized
    fun pay(token: String, barcode: String) {
        val listener = session ?: return
        if (selected == null || token != paymentToken) {
            listener.onPaymentRejected("Unknown payment token")
            return
        }
        payments.add(barcode)
        selected = null
        paymentToken = null
        listener.onProductDropped()
        close()
    }

    @Synchronized
    fun cancel() {
        selected = null
        paymentToken = null
    }

    @Synchronized
    fun close() {
        val listener = session ?: return
        session = null
        cancel()
        listener.onDisconnected(null)
    }
}
