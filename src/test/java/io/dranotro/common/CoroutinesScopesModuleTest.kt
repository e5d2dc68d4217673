/*
 * Checks that the scope from providesCoroutineScope keeps running after a child fails. With
 * Dispatchers.Unconfined each launch runs at once on the test thread, so the thread's uncaught
 * handler is swapped for a recorder and restored in finally. The test expects the second child to
 * run and nothing to reach that handler.
 */
package io.dranotro.common

import com.dranotro.android.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CoroutinesScopesModuleTest {

    @Test
    fun aFailingChildIsLoggedAndItsSiblingsRunOn() {
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val scope = CoroutinesScopesModule.providesCoroutineScope(Dispatchers.Unconfined)
            scope.launch { error("broken") }
            var ran = false
            scope.launch { ran = true }
            assertTrue(ran)
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }
}
