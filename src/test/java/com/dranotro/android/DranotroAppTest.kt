package com.dranotro.android

import android.app.NotificationManager

import androidx.core.content.edit
import androidx.work.WorkManager

import io.dranotro.common.RegularHaunt
import io.dranotro.common.getPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DranotroAppTest {
    private val app = RuntimeEnvironment.getApplication() as DranotroApp
    private val work = WorkManager.getInstance(app)

    @Test
    fun onCreateQueuesTheBootstrapCreatesChannelsAndSchedulesTheDailyWorkOnce() {
        assertEquals(1, work.getWorkInfosForUniqueWork("Bootstrap").get().size)
        assertEquals(3, app.getSystemService(NotificationManager::class.java)!!.notificationChannels.size)

        app.onCreate()
        assertEquals(1, work.getWorkInfosForUniqueWork("DailyNewNoise").get().size)
    }

    @Test
    fun theRegularHauntMigrationRunsOnce() {
        app.getPreferences().edit(commit = true) { putLong("com.dranotro.android.GLOBAL_MENU_ID", 5L) }
        app.onCreate()
        assertNull(RegularHaunt.getBlocking(app).menuId)

        app.getPreferences().edit(commit = true) { remove("io.dranotro.REGULAR_HAUNT_COMPAT") }
        app.onCreate()
        assertEquals(5L, RegularHaunt.getBlocking(app).menuId)
    }
}
