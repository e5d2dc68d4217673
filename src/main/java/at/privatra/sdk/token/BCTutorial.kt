/*
 * Holds a tutorial's pages and optional pagination colors, and writes them to a Parcel in a fixed
 * order that createFromParcel reads back: the page count, each page inline, then each color as a
 * presence flag followed by its value. Page encoding is delegated to BCTutorialPage, so both
 * classes' read and write orders must stay matched.
 */
package at.privatra.sdk.token

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class BCTutorial(

    val pages: List<BCTutorialPage>,
    @ColorInt val paginationPrimaryColor: Int?,
    @ColorInt val paginationSecondaryColor: Int?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pages.size)
        pages.forEach { tutorialPage ->
            tutorialPage.writeToParcel(out, flags)
        }
        // A nullable Int is encoded as flag 0 alone, or as flag 1 followed by the value; for
        // example, primary null and secondary 0xFF000000 write 0, then 1, then -16777216.
        if (paginationPrimaryColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paginationPrimaryColor)
        }
        if (paginationSecondaryColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paginationSecondaryColor)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BCTutorial> = object : Parcelable.Creator<BCTutorial> {

            override fun createFromParcel(parcel: Parcel): BCTutorial {
                val tutorialPagesSize = parcel.readInt()
                // The count read first sizes the list and bounds the loop, and each page consumes
                // its own fields from the parcel in turn.
                val tutorialPages = ArrayList<BCTutorialPage>(tutorialPagesSize).apply {
                    repeat(tutorialPagesSize) {
                        add(BCTutorialPage.CREATOR.createFromParcel(parcel))
                    }
                }
                // The value is read only when the flag is non-zero, matching the writer's layout.
                val paginationPrimaryColor =
                    if (parcel.readInt() == 0) null else parcel.readInt()
                val paginationSecondaryColor =
                    if (parcel.readInt() == 0) null else parcel.readInt()
                return BCTutorial(
                    tutorialPages,
                    paginationPrimaryColor,
                    paginationSecondaryColor
                )
            }

            override fun newArray(size: Int): Array<BCTutorial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
