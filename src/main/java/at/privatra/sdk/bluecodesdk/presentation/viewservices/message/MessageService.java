/*
 * Declares how message requests are subscribed to through a view request and carried out one at a
 * time.
 */
package at.privatra.sdk.bluecodesdk.presentation.viewservices.message;

import at.privatra.sdk.bluecodesdk.presentation.viewservices.ViewRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MessageService {
    /**
     * Kotlin suspending call: it returns Unit or a suspension marker.
     */
    Object subscribeMessageRequests(ViewRequest<MessageRequest> viewRequest, Continuation<? super Unit> continuation);

    void executeMessageRequest(MessageRequest messageRequest);
}
