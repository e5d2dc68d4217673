package at.privatra.sdk.token

import org.json.JSONObject

/** Whether this device holds a registered wallet. */
enum class BCSdkState { SDK_REGISTERED, SDK_NOT_REGISTERED }

enum class BCLanguage { EN, DE }

open class BCTokenException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class BCTokenNoNetworkException(cause: Throwable) : BCTokenException(cause.message, cause)

/** Lets the host supply its own legal texts. */
interface BCCustomLegalProvider

/** An event about a card that the backend pushes (DMS authorisations). */
abstract class BCTokenDMSEvent(open val cardId: String)

internal fun JSONObject.getNullableString(key: String): String? =
    if (has(key) && !isNull(key)) getString(key) else null
