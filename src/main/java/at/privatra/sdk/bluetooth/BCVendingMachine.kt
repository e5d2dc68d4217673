package at.privatra.sdk.bluetooth

import android.os.Parcel
import android.os.Parcelable

/**
 * Bluetooth Vending machine that is nearby.
 */
interface BCVendingMachine : Parcelable {

    /**
     * Declaring the creator on the interface lets callers unparcel through
     * BCVendingMachine.CREATOR without naming the implementation class.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BCVendingMachine> = object : Parcelable.Creator<BCVendingMachine> {
            override fun createFromParcel(parcel: Parcel): BCVendingMachine {
                // Every parcel is read back as BCVendingMachineImpl, whatever class wrote it. Any
                // implementation that is parcelled must therefore write its fields in the layout
                // this constructor reads.
                return BCVendingMachineImpl(parcel)
            }

            override fun newArray(size: Int): Array<BCVendingMachine?> {
                // Slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * listener interface for [BCVendingMachine] callbacks related to connection state.
     */
    interface BCVendingMachineConnectionCallback {
        /**
         * @param vendingMachine this [BCVendingMachine]
         * @param exception this is null in case of any success case
         */
        fun didConnect(vendingMachine: BCVendingMachine, exception: Exception?)

        /**
         * @param vendingMachine this [BCVendingMachine]
         * @param exception this is null in case of any success case, or there is no exception on purpose, like disconnect after product dropped
         */
        fun didDisconnect(vendingMachine: BCVendingMachine, exception: Exception?)
    }

    /**
     * listener interface for [BCVendingMachine] callbacks related to product selection in the state [BCVendingMachineState.CONNECTED]
     */
    interface BCVendingMachineProductCallback {

        /**
         * @param vendingMachine this [BCVendingMachine]
         * @param exception this is null in case of any success case
         */
        fun requestPayment(vendingMachine: BCVendingMachine, exception: Exception?)

        /**
         * @param vendingMachine this [BCVendingMachine]
         * @param exception this is null in case of any success case
         */
        fun didDropProduct(vendingMachine: BCVendingMachine, exception: Exception?)
    }

    /**
     * Returns user friendly unique name
     *
     * @return user friendly unique name
     */
    val name: String

    /**
     * Returns unique id for this vending machine
     *
     * @return unique id
     */
    val ssid: String

    /**
     * merchant display name (can be used for the name of the bucket, to be shown to the user)
     *
     * @return merchant display name
     */
    val merchant: String

    /**
     * gross price amount formatted as int (smallest currency unit. E.g. EUR cents)
     *
     * @return gross price amount
     */
    val amount: Int

    /**
     * currency ISO 3-letter code (e.g. EUR)
     *
     * @return currency ISO 3-letter code
     */
    val currency: String

    /**
     * Returns privatra token, a monospace String that is a representation of the user on the bucket
     * display
     *
     * @return token to be displayed in UI
     */
    val token: String

    /**
     * available products
     *
     * @return available products
     */
    val products: List<BCVendingMachineProduct>

    /**
     * get the current bluetooth state
     *
     * @return the current bluetooth state
     */
    val state: BCVendingMachineState

    /**
     * connect to this vending machine
     *
     * @param pseudoTan a pseudo tan that has been radiated by the privatra app and ca be used for
     * the actual payment / transaction
     */
    fun connect(pseudoTan: String)

    /**
     * confirm the selection of a specific product and drop it
     */
    fun didSelectProduct(product: BCVendingMachineProduct)

    /**
     * disconnect this Bluetooth connection
     */
    fun disconnect()

    /**
     * Call this method to cancel a payment. Probably because the NFC call failed or the customer changed his mind
     * this can only be called in certain states see docu for whether an action is allowed in a certain state
     */
    fun cancelPayment()

    /**
     * Call this method to tell the vending machine that the payment was successful and it may drop the product
     */
    fun finalizePayment(paymentToken: String, payload: String)

    /**
     * register a [BCVendingMachineProductCallback] to listen to the asynchronous actions.
     */
    fun setProductCallback(vendingMachineProductCallback: BCVendingMachineProductCallback)

    /**
     * register a [BCVendingMachineConnectionCallback] to listen to the asynchronous actions.
     */
    fun setConnectionCallback(vendingMachineConnectionCallback: BCVendingMachineConnectionCallback)
}
