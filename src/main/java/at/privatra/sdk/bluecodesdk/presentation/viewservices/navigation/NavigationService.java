/*
 * Declares a suspending subscription to a caller-supplied mutable shared flow of navigation
 * requests, plus a direct, non-suspending navigation call.
 */
package at.privatra.sdk.bluecodesdk.presentation.viewservices.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface NavigationService {
    Object subscribeNavigation(MutableSharedFlow<NavigationRequest> mutableSharedFlow, Continuation<? super Unit> continuation);

    void navigateTo(NavigationRequest navigationRequest);
}
