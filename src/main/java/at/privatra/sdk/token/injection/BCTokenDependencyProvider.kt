package at.privatra.sdk.token.injection

import at.privatra.sdk.token.BCTokenManager

/** Holds the one token manager of the process. */
object BCTokenDependencyProvider {
    private val manager by lazy { BCTokenManager() }

    fun getTokenManager(): BCTokenManager = manager
}
