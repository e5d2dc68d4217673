/*
 * Carries a tutorial page button's title, colours, link and action as a Parcelable, so it can
 * travel in an Intent or Bundle. writeToParcel and CREATOR must write and read the five fields in
 * the same order.
 */
package at.privatra.sdk.token

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class BCTutorialPageButton(
    val title: String?,
    @ColorInt val backgroundColor: Int?,
    @ColorInt val fontColor: Int?,
    val url: String?,
    val action: BCTutorialButtonAction,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // writeValue keeps a null colour apart from zero, unlike writeInt, so readValue gives null
        // back as null.
        out.writeValue(backgroundColor)
        out.writeValue(fontColor)
        out.writeString(url)
        // The action travels by its enum constant name, not its value string; valueOf in
        // createFromParcel throws on a name the enum no longer has.
        out.writeString(action.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BCTutorialPageButton> {
            override fun createFromParcel(parcel: Parcel) = BCTutorialPageButton(
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                BCTutorialButtonAction.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<BCTutorialPageButton?> = arrayOfNulls(size)
        }
    }
}

enum class BCTutorialButtonAction(val value: String) { CLOSE("close"), OPEN_URL("openUrl") }
