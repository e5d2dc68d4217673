/*
 * Converts any exception into a BCUiError: a BCUiError passes through unchanged, both network
 * exception types become BCUiNetworkError, and anything else becomes BCUiGenericError carrying its
 * message, with null made empty.
 */
package at.privatra.sdk.bluecodesdk.business.models

import at.privatra.sdk.bluetooth.BCRestBlueBuyStatusRestException
import at.privatra.sdk.token.BCTokenNoNetworkException

fun Exception.map(): BCUiError {
    return when (this) {
        is BCUiError -> {
            this
        }
        is BCRestBlueBuyStatusRestException -> {
            BCUiNetworkError
        }
        is BCTokenNoNetworkException -> {
            BCUiNetworkError
        }

        else -> {
            BCUiGenericError(
                message = message.orEmpty(),
            )
        }
    }
}
