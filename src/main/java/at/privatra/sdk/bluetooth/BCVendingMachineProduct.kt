package at.privatra.sdk.bluetooth

import android.os.Parcel
import android.os.Parcelable

/**
 * object representing a available product of a privatra vending machine
 */
interface BCVendingMachineProduct : Parcelable {
    companion object {
        /**
         * This follows the same rules as BCVendingMachine.CREATOR. The field must stay static
         * under this name, and every product is rebuilt as BCVendingMachineProductImpl, so writers
         * must match its parcel layout.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BCVendingMachineProduct> = object : Parcelable.Creator<BCVendingMachineProduct> {
            override fun createFromParcel(parcel: Parcel): BCVendingMachineProduct {
                return BCVendingMachineProductImpl(parcel)
            }

            override fun newArray(size: Int): Array<BCVendingMachineProduct?> {
                // Slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns optional product image url if it is part of the config.
     *
     * @return optional product image url
     */
    val imageUrl: String

    /**
     * Returns amount currency formatted in amount decimal places (smallest currency unit (e.g. EUR 1/100))
     *
     * @return amount currency formatted as integer
     */
    val amount: Int

    /**
     * Returns product name on the bucket (e.g. Ristretto)
     *
     * @return product name
     */
    val name: String

    /**
     * Returns decimal places value to pass when creating amount in accounts
     *
     * @return decimal places value
     */
    val amountDecimal: Int

    /**
     * Returns the bucket's slot number that contains the selected product.
     *
     * @return the bucket's slot number that contains the selected product.
     */
    val uniqueId: Int
}
