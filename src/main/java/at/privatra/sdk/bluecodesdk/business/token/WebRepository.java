/*
 * Declares web access: the current card id as a flow, and overlay or page URLs chosen by page
 * type, both suspend-style and able to throw an invalid-URL error.
 */
package at.privatra.sdk.bluecodesdk.business.token;

import at.privatra.sdk.bluecodesdk.business.models.BCUiInvalidUrlError;
import at.privatra.sdk.bluecodesdk.business.models.WebPageType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WebRepository {
    Flow<String> getCurrentCardId();
    
    Object getOverlayUrl(WebPageType pageType, Continuation<? super String> continuation) throws BCUiInvalidUrlError;
    
    Object getUrl(WebPageType pageType, Continuation<? super String> continuation) throws BCUiInvalidUrlError;
}
