/*
 * Declares a notification source that exposes tracking events as a mutable shared flow and accepts
 * UI events through post.
 */
package at.privatra.sdk.bluecodesdk.business.notification;

import at.privatra.sdk.bluecodesdk.public_.models.BCUiEvent;
import at.privatra.sdk.bluecodesdk.rust.dtos.TrackingEventDto;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface NotificationRepository {
    MutableSharedFlow<TrackingEventDto> getEvent();

    void post(BCUiEvent event);
}
