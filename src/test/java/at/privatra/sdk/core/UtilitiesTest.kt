/*
 * Covers SDK helpers: amount formatting per locale, date parsing and formatting by zone,
 * runWithProgress on failure and timeout, and BCBackgroundTask's delivery on the main thread.
 * Tests that change the default locale or zone restore it in finally, so later tests are
 * unaffected.
 */
package at.privatra.sdk.core

import android.os.Looper
import at.privatra.sdk.bluecodesdk.rust.extenstions.formatAmount
import at.privatra.sdk.bluecodesdk.utils.coroutines.runWithProgress
import at.privatra.sdk.bluecodesdk.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.dranotro.android.AppTestRunner
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class UtilitiesTest {

    @Test
    fun amountsInCentsFormatPerLocale() {
        val default = Locale.getDefault()
        try {
            Locale.setDefault(Locale("de", "AT"))
            // 1201 cents shows as 12,01 in de-AT, with a non-breaking space before the euro sign.
            assertEquals("12,01\u00A0€", formatAmount(1201, null, "EUR"))
            Locale.setDefault(Locale.US)
            // Zero cents under the US locale is expected without decimals, with the code directly
            // before it.
            assertEquals("CHF0", formatAmount(0, "CHF", "CHF"))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun datesParseInTheGivenZone() {
        val utc = TimeZone.getTimeZone("UTC")
        val date = BCDateTimeUtil.dateFromString("2024-03-01T08:30:00", BCDateTimeUtil.DATE_FORMAT_SHORT_UTC, utc)!!
        // 1709281800000 ms is 08:30 that day in UTC, so the string was read in the zone passed,
        // not the default.
        assertEquals(1709281800000L, date.time)
        // A format mismatch returns null rather than throwing, and so does null input.
        assertNull(BCDateTimeUtil.dateFromString("1.3.2024", SimpleDateFormat("yyyy-MM-dd"), utc))
        assertNull(BCDateTimeUtil.dateFromString(null, BCDateTimeUtil.DATE_FORMAT_SHORT_UTC, utc))
    }

    @Test
    fun utcTimestampsShowInTheDefaultZone() {
        val default = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Vienna"))
            // 23:30 UTC is 00:30 the next day at Vienna's winter offset of one hour, which moves
            // the date too.
            assertEquals("02.01.24", BCDateTimeUtil.formattedDate("2024-01-01T23:30:00.000Z"))
            assertEquals("00:30", BCDateTimeUtil.formattedTime("2024-01-01T23:30:00.000Z"))
        } finally {
            TimeZone.setDefault(default)
        }
    }

    @Test
    fun progressEndsAndTheBlockStopsWhenItFailsOrTimesOut() {
        // SupervisorJob keeps the scope usable after the first block fails, so the second can
        // still run in it.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val loading = MutableStateFlow(false)
        var finished = false
        runBlocking {
            assertTrue(runCatching { runWithProgress(scope, loading) { error("offline") } }.isFailure)
            waitFor { !loading.value }
            // The 50 ms timeout ends the run before the 300 ms delay.
            assertTrue(runCatching { runWithProgress(scope, loading, timeoutTime = 50) { delay(300); finished = true } }.isFailure)
            waitFor { !loading.value }
        }
        // Sleeping past the delay shows the timed-out block was cancelled, not left running.
        Thread.sleep(500)
        assertFalse(finished)
    }

    @Test
    fun backgroundTaskDeliversResultsAndErrorsOnTheMainThread() {
        val delivered = mutableListOf<Any>()
        class Square : BCBackgroundTask<Int, Unit, Int>() {
            override fun handleBackground(vararg params: Int?): Int = params[0]!!.let { require(it >= 0); it * it }
            override fun handleResult(result: Int) {
                assertSame(Looper.getMainLooper(), Looper.myLooper())
                delivered.add(result)
            }
            override fun handleError(exception: Exception) {
                delivered.add(exception)
            }
        }
        Square().executeOnExecutor(BCBackgroundTask.THREAD_POOL_EXECUTOR, 7)
        // 7 squares to 49 through handleResult. -1 fails require, so handleError receives an
        // IllegalArgumentException.
        Square().executeOnExecutor(BCBackgroundTask.THREAD_POOL_EXECUTOR, -1)
        waitFor { delivered.size == 2 }
        assertEquals(49, delivered.filterIsInstance<Int>().single())
        assertEquals(1, delivered.filterIsInstance<IllegalArgumentException>().size)
    }
}
