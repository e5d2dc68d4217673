/*
 * Runs a subclass's handleBackground work on a caller-supplied executor and hands the outcome back
 * on the main looper. If the work threw, handleError receives the exception; otherwise
 * handleResult receives the result. The companion's shared pool can serve as the executor.
 */
package at.privatra.sdk.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

abstract class BCBackgroundTask<Params, Progress, Result> {

	protected abstract fun handleBackground(vararg params: Params?): Result

	protected abstract fun handleResult(result: Result)

	protected abstract fun handleError(exception: Exception)

	private val mainHandler = Handler(Looper.getMainLooper())

	private var lastError: Exception? = null

	fun executeOnExecutor(executor: Executor, vararg params: Params?) {
		executor.execute {
			var taskResult: Result? = null
			try {
				taskResult = handleBackground(*params)
			} catch (e: Exception) {
				lastError = e
			}

			val result = taskResult
			mainHandler.post {
				// deliver result
				lastError?.let {
					handleError(it)
				} ?: run {
					// A null result with no recorded error triggers neither callback.
					if (result != null) {
						handleResult(result)
					}
				}
			}
		}
	}

	companion object {

		/**
		 * Five core threads, with idle extra threads ending after one second. Because the queue is
		 * unbounded, tasks wait in the queue instead of growing the pool past five threads.
		 */
		private val threadPoolExecutor = ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, LinkedBlockingQueue())

		val THREAD_POOL_EXECUTOR: Executor
			get() = threadPoolExecutor
	}
}
