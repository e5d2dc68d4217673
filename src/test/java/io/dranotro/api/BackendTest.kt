/*
 * Runs the app's backend client against a local BackendServer. Each test first stores that
 * server's URL in preferences, so getBackend and Payment.api reach it, and the server is closed
 * after the test. The tests expect three things: payment calls fetch the environment and post an
 * amount that arrives as cents; unwrap(true) turns a failed call into null while plain unwrap
 * throws; and store unlock and favorite updates reach the server's sets.
 */
package io.dranotro.api

import androidx.core.content.edit

import com.dranotro.android.utils.backend.BackendException

import io.dranotro.backend.BackendServer
import io.dranotro.common.getBackend
import io.dranotro.common.getPreferences
import io.dranotro.payment.common.Payment

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dranotro.android.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class BackendTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer()

    @Before
    fun pointAtServer() = app.getPreferences().edit(commit = true) { putString("io.dranotro.api.BACKEND_URL", server.url) }

    @After
    fun stopServer() = server.close()

    @Test
    fun paymentApiReachesTheBackend() = runBlocking {
        server.privatraEnvironment = """{"appScheme":"dranotro","sdkHost":"${server.url}","environment":"production"}"""
        // Only the call's effect matters here, since its result is discarded; it runs before
        // Payment.api is first used.
        app.getBackend()
        assertEquals("production", Payment.api.getPrivatraEnvironment().environment)
        val response = Payment.api.postPrivatraPayment("p1", 11, 250, "EUR")
        assertEquals("privatra://pay/1", response.deeplink)
        assertEquals("250", server.payments.single()["amountInCents"])
    }

    @Test
    fun failedCallThrowsUnlessTolerated() {
        val api = app.getBackend().api
        assertNull(api.getMaster(0).unwrap(true))
        assertThrows(BackendException::class.java) { api.getMaster(0).unwrap() }
    }

    @Test
    fun storeFlagsReachTheBackend() {
        val backend = app.getBackend()
        // After both calls the server must hold only store 8 as favorite and as unlocked, so store
        // 7 ends in neither set.
        backend.updateStoreUnlock(listOf(7L, 8L), listOf(8L))
        backend.updateStoreFavorite(7, false)
        assertEquals(setOf(8L), server.favoriteStoreIds)
        assertEquals(setOf(8L), server.unlockedStoreIds)
    }
}
