/*
 * Checks what the application's start leaves behind: queued unique work, notification channels, a
 * one-time preference migration and the reaction to a database update posted on the bus.
 * Robolectric has already run onCreate once before each test. startAgain repeats it on the same
 * preferences, WorkManager and database, which shows which steps are guarded against running
 * twice.
 */
package com.dranotro.android

import android.app.NotificationManager

import androidx.core.content.edit
import androidx.work.WorkManager

import com.dranotro.android.content.Database
import com.dranotro.android.utils.otto.DatabaseUpdateEvent

import io.dranotro.bus
import io.dranotro.common.RegularHaunt
import io.dranotro.common.getPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class DranotroAppTest {
    private val app = RuntimeEnvironment.getApplication() as DranotroApp
    private val work = WorkManager.getInstance(app)

    /** The app's start once more, in the same process: its bus subscriber goes first. */
    private fun startAgain() {
        bus.unregister(app)
        app.onCreate()
    }

    @Test
    fun onCreateQueuesTheBootstrapCreatesChannelsAndSchedulesTheDailyWorkOnce() {
        assertEquals(1, work.getWorkInfosForUniqueWork("Bootstrap").get().size)
        assertEquals(3, app.getSystemService(NotificationManager::class.java)!!.notificationChannels.size)

        // The second start must find the daily work already queued, so the count stays at one
        // under its unique name.
        startAgain()
        assertEquals(1, work.getWorkInfosForUniqueWork("DailyNewNoise").get().size)
    }

    @Test
    fun theRegularHauntMigrationRunsOnce() {
        app.getPreferences().edit(commit = true) { putLong("com.dranotro.android.GLOBAL_MENU_ID", 5L) }
        // The first start has already set the compat flag, so this start skips the migration and
        // the stored 5 stays where it is. Once the flag is removed, the next start reads 5 into
        // menuId.
        startAgain()
        assertNull(RegularHaunt.getBlocking(app).menuId)

        app.getPreferences().edit(commit = true) { remove("io.dranotro.REGULAR_HAUNT_COMPAT") }
        startAgain()
        assertEquals(5L, RegularHaunt.getBlocking(app).menuId)
    }

    @Test
    fun aDatabaseUpdateReachesTheAppWhichRegistersAGeofenceARow() {
        Database.getInstance(app).writableDatabase.execSQL("INSERT INTO geofences VALUES (1, 7, 48.2, 16.4, 150.0), (2, 8, 48.3, 16.5, 100.0)")
        // Clearing the log first leaves only messages caused by this post. The count in the
        // message matches the two inserted rows.
        ShadowLog.clear()
        bus.post(DatabaseUpdateEvent())
        // no Play services here: the registration is logged as failed
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Could not register 2 geofences") })
    }
}
