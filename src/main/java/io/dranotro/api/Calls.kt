@file:JvmName("Calls")

package io.dranotro.api

import com.dranotro.android.utils.backend.BackendException

import retrofit2.Call

/**
 * Runs the call on this thread and returns its body (null for an empty one). A failed call throws
 * [BackendException]; with [tolerant] it gives null instead.
 */
@JvmOverloads
@Throws(BackendException::class)
fun <T> Call<T>.unwrap(tolerant: Boolean = false): T? {
    try {
        val response = execute()
        if (!response.isSuccessful) throw BackendException("HTTP ${response.code()} for ${request().url}")
        return response.body()
    } catch (e: Exception) {
        if (tolerant) return null
        throw e as? BackendException ?: BackendException(e)
    }
}
