package io.dranotro.repositories

/** One state of a loading flow: still loading, the data, or why it failed. */
sealed class FlowResult<T> {
    class Loading<T> : FlowResult<T>()
    data class Success<T>(val data: T) : FlowResult<T>()
    data class Error<T>(val throwable: Throwable) : FlowResult<T>()
}
