/*
 * Describes one scanned machine and runs its session by finding the radio device with the same
 * ssid on every call. Commands set the state and call the device; the device answers through the
 * Listener methods, which store the payment request and call the product or connection callback. A
 * normal run moves through TRYING_TO_CONNECT, SESSION_STARTED, APP_PRODUCT_SELECTED, PAYMENT_DONE
 * and VENDING_COMPLETE. The Parcel constructor and writeToParcel must keep the same field order.
 */
package at.privatra.sdk.bluetooth

import android.os.Parcel
import at.privatra.sdk.bluetooth.ble.BluebuyRadio
import at.privatra.sdk.bluetooth.ble.VendingMachineDevice
import at.privatra.sdk.network.BCLog

/**
 * A vending machine found by a scan. Its session runs over the radio link to the machine with the
 * same ssid: connect, select a product, pay with a barcode, and the machine drops the product.
 */
class BCVendingMachineImpl(
    override val ssid: String,
    override val name: String,
    override val merchant: String,
    override val currency: String,
    override val products: List<BCVendingMachineProduct>,
) : BCVendingMachine, VendingMachineDevice.Listener {

    /**
     * amount and token stay 0 and empty until onPaymentRequest sets them.
     */
    override var amount: Int = 0
        private set
    override var token: String = ""
        private set
    override var state: BCVendingMachineState = BCVendingMachineState.NOT_CONNECTED
        private set

    private var connectionCallback: BCVendingMachine.BCVendingMachineConnectionCallback? = null
    private var productCallback: BCVendingMachine.BCVendingMachineProductCallback? = null

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { BCVendingMachineProduct.CREATOR.createFromParcel(parcel) },
    )

    /**
     * Null when no device with this ssid is in range at the moment of the call.
     */
    private val device: VendingMachineDevice?
        get() = BluebuyRadio.inRange().firstOrNull { it.ssid == ssid }

    override fun connect(pseudoTan: String) {
        state = BCVendingMachineState.TRYING_TO_CONNECT
        // A missing device counts as a refusal: the state ends NOT_CONNECTED_DUE_TO_ERROR and the
        // callback gets an exception.
        if (device?.open(pseudoTan, this) == true) {
            state = BCVendingMachineState.SESSION_STARTED
            connectionCallback?.didConnect(this, null)
        } else {
            state = BCVendingMachineState.NOT_CONNECTED_DUE_TO_ERROR
            connectionCallback?.didConnect(this, Exception("Vending machine $ssid refused the connection"))
        }
    }

    override fun didSelectProduct(product: BCVendingMachineProduct) {
        // The state is set first; if the device is gone, onDisconnected then overwrites it with
        // NOT_CONNECTED_DUE_TO_ERROR.
        state = BCVendingMachineState.APP_PRODUCT_SELECTED
        device?.select(product.uniqueId) ?: onDisconnected("Vending machine $ssid out of range")
    }

    override fun finalizePayment(paymentToken: String, payload: String) {
        state = BCVendingMachineState.PAYMENT_DONE
        device?.pay(paymentToken, payload) ?: onDisconnected("Vending machine $ssid out of range")
    }

    override fun cancelPayment() {
        // Without a device the cancel is skipped, yet the state still returns to SESSION_STARTED.
        device?.cancel()
        state = BCVendingMachineState.SESSION_STARTED
    }

    override fun disconnect() {
        // Sets no state; the state moves only when the device calls onDisconnected.
        device?.close()
    }

    override fun setProductCallback(vendingMachineProductCallback: BCVendingMachine.BCVendingMachineProductCallback) {
        productCallback = vendingMachineProductCallback
    }

    override fun setConnectionCallback(vendingMachineConnectionCallback: BCVendingMachine.BCVendingMachineConnectionCallback) {
        connectionCallback = vendingMachineConnectionCallback
    }

    override fun onPaymentRequest(token: String, amount: Int) {
        this.token = token
        this.amount = amount
        productCallback?.requestPayment(this, null)
    }

    override fun onProductDropped() {
        state = BCVendingMachineState.VENDING_COMPLETE
        productCallback?.didDropProduct(this, null)
    }

    override fun onPaymentRejected(reason: String) {
        // A rejection reaches the product callback as didDropProduct with an exception, and the
        // state stays PAYMENT_DONE.
        productCallback?.didDropProduct(this, Exception(reason))
    }

    override fun onDisconnected(error: String?) {
        BCLog.dev(TAG, "Disconnected from $ssid${error?.let { ": $it" }.orEmpty()}")
        // A null error is an ordinary disconnect; any message marks it as an error.
        state = if (error == null) BCVendingMachineState.NOT_CONNECTED else BCVendingMachineState.NOT_CONNECTED_DUE_TO_ERROR
        connectionCallback?.didDisconnect(this, error?.let { Exception(it) })
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ssid)
        out.writeString(name)
        out.writeString(merchant)
        out.writeString(currency)
        out.writeInt(products.size)
        products.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents() = 0

    /**
     * Machines are equal by ssid alone, matching hashCode, so any BCVendingMachine with that ssid
     * compares equal.
     */
    override fun equals(other: Any?) = other is BCVendingMachine && other.ssid == ssid

    override fun hashCode() = ssid.hashCode()

    private companion object {
        const val TAG = "BCVendingMachine"
    }
}
