/*
 * Implements ILogger over android.util.Log, checking each call against one stored level. A call
 * prints only when logLevel is at or below its method's level, so the numeric order of the
 * companion constants decides what passes. The level starts at DEV, and setLogLevel keeps it at
 * either DEV or OFF. As a result, among the level-checked methods only the dev variants can ever
 * print.
 */
package at.privatra.sdk.core

import android.util.Log

class Logger : ILogger {

	private var logLevel: Int = DEV

	// Any level other than OFF enables DEV logging
	fun setLogLevel(logLevel: Int) {
		this.logLevel = if (logLevel != OFF) DEV else OFF
	}

	override fun isLoggable(tag: String?, level: Int): Boolean {
		return Log.isLoggable(tag, level)
	}

	override fun isLoggable(level: Int): Boolean {
		// True when level is at or above logLevel. For example, at DEV (8) this returns false for
		// ERROR (6) and true for DEV (8).
		return !(logLevel > level)
	}

	override fun v(tag: String?, msg: String?): Int {
		// msg!! throws on a null message only when the level check passes; filtered calls return 0
		// without touching msg.
		return if (logLevel <= VERBOSE) Log.v(tag, msg!!) else 0
	}

	override fun d(tag: String?, msg: String?): Int {
		return if (logLevel <= DEBUG) Log.d(tag, msg!!) else 0
	}

	override fun i(tag: String?, msg: String?): Int {
		return if (logLevel <= INFO) Log.i(tag, msg!!) else 0
	}

	override fun w(tag: String?, msg: String?): Int {
		return if (logLevel <= WARN) Log.w(tag, msg!!) else 0
	}

	override fun e(tag: String?, msg: String?): Int {
		return if (logLevel <= ERROR) Log.e(tag, msg!!) else 0
	}

	override fun dev(tag: String?, msg: String?): Int {
		// DEV has no Android priority of its own, so dev output is written at error priority.
		return if (logLevel <= DEV) Log.e(tag, msg!!) else 0
	}

	override fun wtf(tag: String?, msg: String?): Int {
		// Unlike the other single-message methods, this overload passes msg through without a null
		// assertion.
		return if (logLevel <= ASSERT) Log.wtf(tag, msg) else 0
	}

	override fun println(priority: Int, tag: String?, msg: String?): Int {
		// Ignores logLevel, so this prints even when the level is OFF.
		return Log.println(priority, tag, msg!!)
	}

	override fun getStackTraceString(tr: Throwable?): String {
		return Log.getStackTraceString(tr)
	}

	override fun v(tag: String?, msg: String?, tr: Throwable?): Int {
		return if (logLevel <= VERBOSE) Log.v(tag, msg, tr) else 0
	}

	override fun d(tag: String?, msg: String?, tr: Throwable?): Int {
		return if (logLevel <= DEBUG) Log.d(tag, msg, tr) else 0
	}

	override fun i(tag: String?, msg: String?, tr: Throwable?): Int {
		return if (logLevel <= INFO) Log.i(tag, msg, tr) else 0
	}

	override fun w(tag: String?, msg: String?, tr: Throwable?): Int {
		return if (logLevel <= WARN) Log.w(tag, msg, tr) else 0
	}

	override fun e(tag: String?, msg: String?, tr: Throwable?): Int {
		return if (logLevel <= ERROR) Log.e(tag, msg, tr) else 0
	}

	override fun dev(tag: String?, msg: String?, tr: Throwable?): Int {
		return if (logLevel <= DEV) Log.e(tag, msg, tr) else 0
	}

	override fun wtf(tag: String?, msg: String?, tr: Throwable?): Int {
		return if (logLevel <= ASSERT) Log.wtf(tag, msg, tr) else 0
	}

	override fun w(tag: String?, tr: Throwable?): Int {
		return if (logLevel <= WARN) Log.w(tag, tr) else 0
	}

	override fun wtf(tag: String?, tr: Throwable?): Int {
		return if (logLevel <= ASSERT) Log.wtf(tag, tr!!) else 0
	}

	companion object {
		/**
		 * VERBOSE through ASSERT reuse the android.util.Log priority values 2 to 7.
		 */
		const val VERBOSE = 2
		const val DEBUG = 3
		const val INFO = 4
		const val WARN = 5
		const val ERROR = 6
		const val ASSERT = 7
		const val WTF = ASSERT
		/**
		 * DEV and OFF sit above every Android priority, so they filter out all the standard
		 * methods.
		 */
		const val DEV = 8
		const val OFF = 9
	}
}
