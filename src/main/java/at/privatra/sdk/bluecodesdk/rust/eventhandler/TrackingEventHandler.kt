/*
 * Forwards each tracking event from the web UI to the host in two ways. First it emits the raw
 * payload on the repository's event flow. Then it maps seven event types to public tracking
 * objects and posts them. The handler consumes every SendTrackingEvent, and only that event.
 */
package at.privatra.sdk.bluecodesdk.rust.eventhandler

import at.privatra.sdk.bluecodesdk.business.notification.NotificationRepository
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnConfirmMerchantTokenRequest
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnConfirmPayment
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnMerchantTokenStateUpdated
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnOnboardingCompleted
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnPaymentFailed
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnPaymentSuccessful
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnQrCodeScanned
import at.privatra.sdk.bluecodesdk.rust.BridgeEvent
import at.privatra.sdk.bluecodesdk.rust.NativeJsBridge
import at.privatra.sdk.bluecodesdk.rust.dtos.TrackingEventTypesDto

/** Passes the web UI's tracking events on to the host; the seven public ones as broadcasts. */
class TrackingEventHandler(private val notificationRepository: NotificationRepository) : EventHandler {
    override suspend fun handle(bridge: NativeJsBridge, otherBridge: NativeJsBridge, event: BridgeEvent): Boolean {
        // Any other event passes to the next handler.
        if (event !is BridgeEvent.SendTrackingEvent) return false
        // Emitted before the type check, so events of unknown or null type still reach the flow;
        // this call can suspend, depending on the flow.
        notificationRepository.event.emit(event.payload)
        // The contract ID may be null and is passed on as it is.
        val contractId = event.payload.contractId
        // A null event type, or any other type, gives null and posts nothing.
        when (event.payload.eventType) {
            TrackingEventTypesDto.QRCODE_SCANNED -> BCUiTrackingEventOnQrCodeScanned(contractId)
            TrackingEventTypesDto.CONFIRM_PAYMENT -> BCUiTrackingEventOnConfirmPayment(contractId)
            TrackingEventTypesDto.CONFIRM_MERCHANT_TOKEN_REQUEST -> BCUiTrackingEventOnConfirmMerchantTokenRequest(contractId)
            TrackingEventTypesDto.MERCHANT_TOKEN_STATE_UPDATED -> BCUiTrackingEventOnMerchantTokenStateUpdated(contractId)
            TrackingEventTypesDto.ONBOARDING_COMPLETED -> BCUiTrackingEventOnOnboardingCompleted(contractId)
            TrackingEventTypesDto.PAYMENT_SUCCESSFUL -> BCUiTrackingEventOnPaymentSuccessful(contractId)
            TrackingEventTypesDto.PAYMENT_FAILED -> BCUiTrackingEventOnPaymentFailed(contractId)
            else -> null
        }?.let(notificationRepository::post)
        // Consumed even when nothing was posted.
        return true
    }
}
