/*
 * Gives static access to one process-wide ILogger. Every method forwards its arguments unchanged
 * and returns the delegate's result. setLogger must run before any other call, because each method
 * asserts the logger with !! and throws a NullPointerException while it is unset. Level filtering
 * is left entirely to the delegate.
 */
package at.privatra.sdk.network

import at.privatra.sdk.core.ILogger

object BCLog {
	private var logger: ILogger? = null

	/**
	 * Passing null unsets the logger, after which every logging call throws again.
	 */
	fun setLogger(logger: ILogger?) {
		this.logger = logger
	}

	fun isLoggable(level: Int): Boolean {
		return logger!!.isLoggable(level)
	}

	fun v(tag: String?, msg: String?): Int {
		return logger!!.v(tag, msg)
	}

	fun d(tag: String?, msg: String?): Int {
		return logger!!.d(tag, msg)
	}

	fun i(tag: String?, msg: String?): Int {
		return logger!!.i(tag, msg)
	}

	fun w(tag: String?, msg: String?): Int {
		return logger!!.w(tag, msg)
	}

	fun e(tag: String?, msg: String?): Int {
		return logger!!.e(tag, msg)
	}

	fun dev(tag: String?, msg: String?): Int {
		return logger!!.dev(tag, msg)
	}

	fun wtf(tag: String?, msg: String?): Int {
		return logger!!.wtf(tag, msg)
	}

	/**
	 * priority is passed straight through, and with Logger as the delegate this call skips its
	 * level check.
	 */
	fun println(priority: Int, tag: String?, msg: String?): Int {
		return logger!!.println(priority, tag, msg)
	}

	fun v(tag: String?, msg: String?, tr: Throwable?): Int {
		return logger!!.v(tag, msg, tr)
	}

	fun d(tag: String?, msg: String?, tr: Throwable?): Int {
		return logger!!.d(tag, msg, tr)
	}

	fun i(tag: String?, msg: String?, tr: Throwable?): Int {
		return logger!!.i(tag, msg, tr)
	}

	fun w(tag: String?, msg: String?, tr: Throwable?): Int {
		return logger!!.w(tag, msg, tr)
	}

	fun e(tag: String?, msg: String?, tr: Throwable?): Int {
		return logger!!.e(tag, msg, tr)
	}

	fun dev(tag: String?, msg: String?, tr: Throwable?): Int {
		return logger!!.dev(tag, msg, tr)
	}

	fun wtf(tag: String?, msg: String?, tr: Throwable?): Int {
		return logger!!.wtf(tag, msg, tr)
	}

	fun w(tag: String?, tr: Throwable?): Int {
		return logger!!.w(tag, tr)
	}

	fun wtf(tag: String?, tr: Throwable?): Int {
		return logger!!.wtf(tag, tr)
	}
}
