/*
 * Holds one tutorial page's texts, optional colors, image and up to two buttons, and writes them
 * to a Parcel field by field in declaration order. Nullable colors and buttons are prefixed with
 * an int flag, 0 for absent and 1 for present, while the nullable imageUrl relies on writeString
 * accepting null. createFromParcel reads the same sequence back, so any field change must be made
 * in both methods at the same position.
 */
package at.privatra.sdk.token

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class BCTutorialPage(

    val title: String,
    @ColorInt val titleColor: Int?,
    val message: String,
    val imageUrl: String?,
    @ColorInt val fontColor: Int?,
    val primaryButton: BCTutorialPageButton?,
    val secondaryButton: BCTutorialPageButton?

) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (titleColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(titleColor)
        }
        out.writeString(message)
        out.writeString(imageUrl)
        if (fontColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fontColor)
        }
        if (primaryButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The button's fields are written inline after the flag, so
            // BCTutorialPageButton.CREATOR must read exactly what its writeToParcel writes.
            primaryButton.writeToParcel(out, flags)
        }
        if (secondaryButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secondaryButton.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BCTutorialPage> =
            object : Parcelable.Creator<BCTutorialPage> {

                override fun createFromParcel(parcel: Parcel): BCTutorialPage {
                    // Kotlin evaluates constructor arguments left to right, so the reads happen in
                    // parcel order. Title and message are non-null, and !! throws if the parcel
                    // holds null there.
                    return BCTutorialPage(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else BCTutorialPageButton.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else BCTutorialPageButton.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<BCTutorialPage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
