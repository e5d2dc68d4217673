package at.privatra.sdk.bluecodesdk.utils.timber

import timber.log.Timber

/**
 * This custom Timber [Timber.DebugTree] suppresses all logging, since [isLoggable] always returns false.
 */
class TimberDebugTree : Timber.DebugTree() {

    /**
     * isLoggable always returns false, so super.log is never reached and nothing is written.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (isLoggable(tag, priority)) super.log(priority, tag, message, t)
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return false
    }
}
