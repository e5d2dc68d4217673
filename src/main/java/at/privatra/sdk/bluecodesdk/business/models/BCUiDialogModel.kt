/*
 * Holds the content of a dialog (optional icon, tint, title, message and typed actions) and writes
 * it into an Android Parcel by hand. writeToParcel and CREATOR handle the fields in the same fixed
 * order, and each nullable int or list is preceded by a 0/1 presence flag, so both sides must
 * change together. The click callback of an action stays outside the parcel.
 */
package at.privatra.sdk.bluecodesdk.business.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class BCUiDialogModel(
    @DrawableRes val iconRes: Int?,
    @ColorRes val iconTintColorRes: Int? = null,
    val limitIconSize: Boolean = true,
    val title: String?,
    val message: String?,
    val actions: List<ActionModel>?,
) : Parcelable {
    data class ActionModel(
        val title: String?,
        val type: Type,
    ) : Parcelable {
        /**
         * Not a constructor property, so it is neither written to the parcel nor part of equals;
         * an ActionModel rebuilt by CREATOR has action null.
         */
        var action: (() -> Unit)? = null

        enum class Type {
            PRIMARY,
            ERROR,
            CANCEL,
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeString(title)
            // The enum is stored by name and restored with valueOf, which throws if the name is
            // missing or unknown.
            out.writeString(type.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActionModel> = object : Parcelable.Creator<ActionModel> {
                override fun createFromParcel(parcel: Parcel): ActionModel {
                    return ActionModel(
                        parcel.readString(),
                        Type.valueOf(parcel.readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<ActionModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Example: iconRes null and iconTintColorRes 5 write 0, then 1, 5; on reading, flag 0
        // gives null without consuming a value, and flag 1 makes the next int 5 the tint.
        if (iconRes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(iconRes)
        }
        if (iconTintColorRes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(iconTintColorRes)
        }
        out.writeInt(if (limitIconSize) 1 else 0)
        out.writeString(title)
        out.writeString(message)
        // Null actions write a single 0; otherwise 1, the count, then each action's title and type
        // name in list order.
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actions.size)
            for (element in actions) {
                element.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BCUiDialogModel> =
            object : Parcelable.Creator<BCUiDialogModel> {
                override fun createFromParcel(parcel: Parcel): BCUiDialogModel {
                    return BCUiDialogModel(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }
                            ?.let {
                                val size = parcel.readInt()
                                // Reads exactly size actions, each consuming the title and type
                                // name written for it, keeping list order.
                                ArrayList<ActionModel>(size).apply {
                                    repeat(size) {
                                        add(ActionModel.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            },
                    )
                }

                override fun newArray(size: Int): Array<BCUiDialogModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
