package at.privatra.sdk.bluecodesdk.public_.models

import android.content.Intent
import java.io.Serializable

/** An event that the SDK sends to the host as a local broadcast. */
abstract class BCUiEvent : Serializable

enum class BCUiEventType { ALL }

/** What the web UI reports to the host; receivers listen for [actionName]. */
abstract class BCUiTrackingEvent(val eventType: BCUiEventType, val payload: String?) : BCUiEvent() {
    companion object {
        const val actionName = "at.privatra.sdk.bluecodesdk.TRACKING_EVENT"
    }
}

internal const val EXTRA_BC_UI_EVENT = "at.privatra.sdk.bluecodesdk.EVENT"

/** The event that a broadcast of the SDK carries, or null for any other intent. */
@Suppress("DEPRECATION")
fun Intent.toBCUiEvent(): BCUiEvent? = getSerializableExtra(EXTRA_BC_UI_EVENT) as? BCUiEvent
