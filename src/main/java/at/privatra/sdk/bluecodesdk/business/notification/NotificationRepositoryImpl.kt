/*
 * Turns SDK events into local broadcasts inside the host process, with the event itself as a
 * serializable extra that Intent.toBCUiEvent reads back. It also exposes a shared flow of tracking
 * events for collectors.
 */
package at.privatra.sdk.bluecodesdk.business.notification

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import at.privatra.sdk.bluecodesdk.public_.models.BCUiEvent
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEvent
import at.privatra.sdk.bluecodesdk.public_.models.EXTRA_BC_UI_EVENT
import at.privatra.sdk.bluecodesdk.rust.dtos.TrackingEventDto
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands events to the host as local broadcasts. */
internal class NotificationRepositoryImpl(private val context: Context) : NotificationRepository {
    private val event = MutableSharedFlow<TrackingEventDto>()

    override fun getEvent() = event

    override fun post(event: BCUiEvent) {
        // Only tracking events are sent; any other event returns here without a broadcast.
        val action = if (event is BCUiTrackingEvent) BCUiTrackingEvent.actionName else return
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action).putExtra(EXTRA_BC_UI_EVENT, event))
    }
}
