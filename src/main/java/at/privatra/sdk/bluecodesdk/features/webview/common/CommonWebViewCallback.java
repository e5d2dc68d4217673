/*
 * Declares the callbacks a web view host implements for errors, closing, external browser, mail
 * and phone links, and location permission requests.
 */
package at.privatra.sdk.bluecodesdk.features.webview.common;

import at.privatra.sdk.bluecodesdk.business.models.BCUiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface CommonWebViewCallback {
    
    void onError(BCUiError error);
    
    void onClose();
    
    
    // common event callback
    
    void loadExternalBrowser(String uri);
    
    void loadMailto(String emailAddress);
    
    void loadPhone(String phoneNumber);
    
    /**
     * The outcome comes back through one of two Kotlin functions: onSuccess, or onError with the
     * error.
     */
    void requestLocationPermission(Function0<Unit> onSuccess, Function1<? super BCUiError, Unit> onError);
}
