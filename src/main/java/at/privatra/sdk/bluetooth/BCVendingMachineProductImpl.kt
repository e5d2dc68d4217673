/*
 * Holds one product's fields; the Parcel constructor reads them in the order writeToParcel writes
 * them, so both must change together.
 */
package at.privatra.sdk.bluetooth

import android.os.Parcel

/** A product in one slot of a vending machine. */
class BCVendingMachineProductImpl(
    override val imageUrl: String,
    override val amount: Int,
    override val name: String,
    override val amountDecimal: Int,
    override val uniqueId: Int,
) : BCVendingMachineProduct {

    /**
     * Reads in this order: image URL, amount, name, amountDecimal, uniqueId.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeInt(amount)
        out.writeString(name)
        out.writeInt(amountDecimal)
        out.writeInt(uniqueId)
    }

    override fun describeContents() = 0
}
