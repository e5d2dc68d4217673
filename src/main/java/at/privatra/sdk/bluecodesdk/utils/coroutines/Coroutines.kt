package at.privatra.sdk.bluecodesdk.utils.coroutines

import at.privatra.sdk.token.BCTokenException
import at.privatra.sdk.token.BCTokenManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Wrap callback api into suspending coroutine function so it can be used with coroutines.
 */

suspend fun <T> awaitCallback(callback: (BCTokenManager.BCTokenResultCallback<T>) -> Unit): T = suspendCancellableCoroutine { continuation ->
    callback(object : BCTokenManager.BCTokenResultCallback<T> {
        // Exactly one of onResult or onError must be called, and only once; resuming the
        // continuation a second time throws IllegalStateException.
        override fun onResult(result: T) {
            continuation.resume(result)
        }

        override fun onError(exception: BCTokenException) {
            continuation.resumeWithException(exception)
        }
    })
}

/**
 * Calls a block and, while it runs, sets the @param loadingFlow value to true to indicate loading.
 * If a timeout is defined, throws a Timeout exception after a certain amount of time, in addition to that.
 *
 * @param context Scoped coroutine (e.g. ViewModelScope, LifecycleScope)
 * @param loadingFlow Mutable state of type Boolean that emits if loading occurs
 * @param timeoutTime Optional parameter that specifies (in milliseconds) how long to wait before throwing an exception
 * @param loadingTime Default is 1000ms
 */

suspend fun <T> runWithProgress(
    context: CoroutineScope,
    loadingFlow: MutableStateFlow<Boolean>?,
    timeoutTime: Long = -1,
    loadingTime: Long = 1000,
    block: suspend () -> T
): T {
    // coroutine that emits loading with given flow state
    val loadingJob = context.launch {
        try {
            loadingFlow?.value = true
            // stays suspended until this job gets cancelled
            coroutineContext[Job]!!.join()
        } finally {
            // cases: coroutine finished normally or exception happened, either way set flow to false
            loadingFlow?.value = false
        }
    }
    // The block runs as a child of context, not of the calling coroutine, so cancelling the caller
    // does not cancel the block. An exception thrown by the block is rethrown by await below.
    val result = context.async { block() }
    // store result in here, and throw exception after timeoutTime amount of ms
    val awaitResult = try {
        if (timeoutTime > 0) {
            // A timeoutTime of zero or less, including the default -1, waits without limit. When the
            // limit is passed, withTimeout throws TimeoutCancellationException here.
            withTimeout(timeoutTime) { result.await() }
        } else {
            result.await()
        }
    } finally {
        // make sure to cancel loading job, and the block when it failed or timed out
        loadingJob.cancel()
        result.cancel()
    }
    // Cancelling loadingJob runs its finally block, which sets loadingFlow back to false.
    return awaitResult
}
