/*
 * Builds coroutine scopes whose failures are logged rather than propagated: a supervisor job stops
 * one failed child from cancelling its siblings, and a shared handler reports uncaught errors
 * under the coroutine's name.
 */
package io.dranotro.common

import com.dranotro.android.utils.L
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object CoroutinesScopesModule {

    private val handler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {

        // Logs under the coroutine's name, or "Unnamed" when none is set.
        override fun handleException(context: CoroutineContext, e: Throwable) {
            val name = context[CoroutineName]?.name ?: "Unnamed"
            L.e("Exception in Coroutine $name", e)
        }
    }

    /**
     * Each call creates a separate scope with its own SupervisorJob; only the handler object is
     * shared between scopes.
     */
    fun providesCoroutineScope(
        defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher + handler)
}
