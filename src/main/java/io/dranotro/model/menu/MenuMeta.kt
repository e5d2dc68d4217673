/*
 * Carries a menu screen's arguments through a Parcel. writeToParcel writes four values in a fixed
 * order, and CREATOR reads them back in that same order, so both sides must change together.
 */
package io.dranotro.model.menu

import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.ParcelCompat

import java.time.LocalDate

/** What a menu screen opens: the menu, its day, a product to show and a preorder slot to preselect. */
class MenuMeta(
    val menuId: Long? = null,
    val date: LocalDate? = null,
    val productId: Long? = null,
    val preorderSlot: Slot? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(menuId)
        // The date is written as its epoch day, a Long or null, and read back with
        // LocalDate.ofEpochDay. For example, 1970-01-03 travels as 2.
        dest.writeValue(date?.toEpochDay())
        dest.writeValue(productId)
        dest.writeParcelable(preorderSlot, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuMeta> {
            override fun createFromParcel(source: Parcel): MenuMeta {
                val loader = MenuMeta::class.java.classLoader
                // The arguments are read in the order writeToParcel wrote them. Swapping either
                // order would put values into the wrong fields.
                return MenuMeta(
                    source.readValue(loader) as Long?,
                    (source.readValue(loader) as Long?)?.let(LocalDate::ofEpochDay),
                    source.readValue(loader) as Long?,
                    ParcelCompat.readParcelable(source, loader, Slot::class.java),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MenuMeta>(size)
        }
    }
}
