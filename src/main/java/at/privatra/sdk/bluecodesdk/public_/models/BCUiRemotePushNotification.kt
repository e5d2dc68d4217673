package at.privatra.sdk.bluecodesdk.public_.models

import android.os.Parcel
import android.os.Parcelable

/**
 * (Remote) push notifications related to wallet changes.
 *
 *  @property notificationType indicates the notification message type
 *  @property value optional value sent with the notification.
 */
data class BCUiRemotePushNotification(
    val notificationType: String,
    val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: notificationType first, then
     * value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(notificationType)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BCUiRemotePushNotification> {
            override fun createFromParcel(parcel: Parcel): BCUiRemotePushNotification {
                return BCUiRemotePushNotification(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BCUiRemotePushNotification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
