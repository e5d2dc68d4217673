/*
 * Enum of transaction kinds, each carrying a lowercase string value. It is parcelled by writing
 * the constant's name rather than that value and reading the name back with valueOf.
 */
package at.privatra.sdk.token

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Transaction types: unknown, e-commerce, point of sale or vending
 */
@SuppressLint("ParcelCreator")
internal enum class BCTransactionType(val value: String) : Parcelable {

    UNKNOWN("unknown"),
    ECM("ecom"),
    POS("pos"),
    VMT("vending");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BCTransactionType> =
            object : Parcelable.Creator<BCTransactionType> {

                override fun createFromParcel(parcel: Parcel): BCTransactionType {
                    // A null name throws NullPointerException from !!, and an unknown name throws
                    // IllegalArgumentException from valueOf.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<BCTransactionType?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
