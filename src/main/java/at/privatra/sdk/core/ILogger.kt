/*
 * Declares a logger with a level check, one call per level with and without a throwable, raw
 * println by priority and stack trace rendering, with Int results as in android.util.Log.
 */
package at.privatra.sdk.core

/** A log sink with android.util.Log's calls and the SDK's own DEV level. */
interface ILogger {
    /**
     * Asks whether a level would be logged, with or without a tag.
     */
    fun isLoggable(tag: String?, level: Int): Boolean
    fun isLoggable(level: Int): Boolean
    fun v(tag: String?, msg: String?): Int
    fun d(tag: String?, msg: String?): Int
    fun i(tag: String?, msg: String?): Int
    fun w(tag: String?, msg: String?): Int
    fun e(tag: String?, msg: String?): Int
    fun dev(tag: String?, msg: String?): Int
    fun wtf(tag: String?, msg: String?): Int
    fun println(priority: Int, tag: String?, msg: String?): Int
    fun getStackTraceString(tr: Throwable?): String
    fun v(tag: String?, msg: String?, tr: Throwable?): Int
    fun d(tag: String?, msg: String?, tr: Throwable?): Int
    fun i(tag: String?, msg: String?, tr: Throwable?): Int
    fun w(tag: String?, msg: String?, tr: Throwable?): Int
    fun e(tag: String?, msg: String?, tr: Throwable?): Int
    fun dev(tag: String?, msg: String?, tr: Throwable?): Int
    fun wtf(tag: String?, msg: String?, tr: Throwable?): Int
    /**
     * Warning and failure calls that take only a throwable and no message.
     */
    fun w(tag: String?, tr: Throwable?): Int
    fun wtf(tag: String?, tr: Throwable?): Int
}
