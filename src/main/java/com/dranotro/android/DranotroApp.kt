/*
 * Sets the app up once per process: onCreate records a one-time preferences flag, runs the
 * strict-mode hook, then initialises logging, the database, notification channels, image loading,
 * the event bus, shortcuts, geofences and app services. Because the app registers itself on the
 * bus, every DatabaseUpdateEvent restarts geofences. Setup ends with a one-time RegularHaunt
 * migration and the scheduling of the daily MasterWorker job.
 */
package com.dranotro.android

import android.app.AlarmManager
import android.app.Application

import androidx.annotation.OpenForTesting
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.utils.Notifications
import com.dranotro.android.utils.gms.Geofences
import com.dranotro.android.utils.otto.DatabaseUpdateEvent
import com.squareup.otto.Subscribe

import dagger.hilt.android.HiltAndroidApp

import io.dranotro.bus
import io.dranotro.common.Contexts
import io.dranotro.common.RegularHaunt
import io.dranotro.common.Shortcuts
import io.dranotro.images.initPicasso
import io.dranotro.log.L
import io.dranotro.payment.AppServices
import io.dranotro.worker.MasterWorker
import io.dranotro.worker.Worker

import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.minutes

@HiltAndroidApp(Application::class)
@OpenForTesting
open class DranotroApp : Hilt_DranotroApp() {

    /**
     * Sets DEBUG_INITIALIZED on first launch only; once the flag is true, later launches return
     * early.
     */
    protected open fun initDefaultValues() {
        val initialized = Contexts.getPreferences(this, "preferences")
            .getBoolean("com.dranotro.android.DEBUG_INITIALIZED", false)
        if (initialized) {
            return
        }

        val editor = Contexts.getPreferences(this, "preferences").edit()
        editor.putBoolean("com.dranotro.android.DEBUG_INITIALIZED", true)
        editor.apply()
    }

    override fun onCreate() {
        super.onCreate()
        initDefaultValues()
        initStrictMode()
        initBasics()
    }

    /**
     * Called by the bus only after initBasics has registered the app.
     */
    @Subscribe
    fun updateDatabase(event: DatabaseUpdateEvent) {
        Geofences.restart(this)
    }

    protected open fun initStrictMode() {}

    protected open fun initBasics() {
        L.init(this, false)

        DatabaseHelper.setupDatabase(this)

        Notifications.createChannels(this)

        initPicasso(this)

        bus.register(this)

        Shortcuts.update(this)

        Geofences.restart(this)

        AppServices.register()

        val preferences = Contexts.getPreferences(this, "preferences")
        val key = "io.dranotro.REGULAR_HAUNT_COMPAT"
        // The flag is saved before migrate runs, so a migration that throws is not retried on the
        // next start.
        if (!preferences.getBoolean(key, false)) {
            val edit = Contexts.getPreferences(this, "preferences").edit()
            edit.putBoolean(key, true)
            edit.apply()

            RegularHaunt.migrate(this)
        }

        val worker = WorkManager.getInstance(this)

        // Drops the earlier daily jobs, leaving only DailyNewNoise scheduled.
        worker.cancelUniqueWork("Daily")
        worker.cancelUniqueWork("DailyNew")

        // First run around 3 AM tomorrow, shifted randomly by up to two hours either way
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 3)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        // Time until the next 3:00, because modulo one day turns tomorrow into today when it is
        // before 3 AM: at 01:00, 26 h mod 24 h gives 2 h; at 22:00 it stays 5 h.
        val delay = (calendar.timeInMillis - System.currentTimeMillis()) % AlarmManager.INTERVAL_DAY
        // KEEP leaves an existing DailyNewNoise request untouched, so this delay applies only the
        // first time. The jitter is -120 to +119 minutes and negative results clamp to 0, so a 1 h
        // delay minus 90 min starts at once. The job runs daily within a 4-hour flex window on a
        // connected network and retries with exponential backoff from 10 minutes.
        worker.enqueueUniquePeriodicWork("DailyNewNoise", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(MasterWorker::class.java, 1, TimeUnit.DAYS, 4 /* Hours */,
                TimeUnit.HOURS).setConstraints(Worker.CONSTRAINTS_NETWORK_TYPE_CONNECTED)
                .setInitialDelay((delay + (Random().nextInt(240) - 120).minutes.inWholeMilliseconds).coerceAtLeast(0L),
                    TimeUnit.MILLISECONDS).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10,
                    TimeUnit.MINUTES).build())
    }
}
