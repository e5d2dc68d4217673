package io.dranotro.worker

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.dranotro.android.content.DatabaseHelper
import com.dranotro.android.utils.backend.BackendException
import com.dranotro.android.utils.otto.MeUpdateEvent

import io.dranotro.bus
import io.dranotro.common.getBackend
import io.dranotro.log.L

import java.util.concurrent.TimeUnit

/**
 * The app's background work, by name: "Bootstrap" and "Master" load the user's profile and the
 * master data, "Volatiles" the user's points and coupons. A work of a name waits while one of that name is queued.
 */
open class Worker(context: Context, parameters: WorkerParameters) : androidx.work.Worker(context, parameters) {

    protected open val work: String? get() = inputData.getString(NAME)

    override fun doWork(): Result = try {
        when (work) {
            "Bootstrap", "Master" -> {
                // The profile comes first, so Firestore is read in the user's language; its stores
                // apply once the master data holds them.
                val me = applicationContext.getBackend().updateMe()
                DatabaseHelper._updateDatabase(applicationContext)
                me?.let {
                    DatabaseHelper.updateMe(applicationContext, it)
                    bus.post(MeUpdateEvent())
                }
            }
            "Volatiles" -> DatabaseHelper._updateVolatileFields(applicationContext)
        }
        Result.success()
    } catch (e: BackendException) {
        L.e("Work $work failed", e)
        Result.retry()
    }

    companion object {
        private const val NAME = "io.dranotro.worker.NAME"

        @JvmField
        val CONSTRAINTS_NETWORK_TYPE_CONNECTED: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        @JvmStatic
        fun async(context: Context, name: String) = async(context, 0L, TimeUnit.MILLISECONDS, name)

        @JvmStatic
        fun async(context: Context, delay: Long, unit: TimeUnit, name: String) {
            WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(Worker::class.java)
                    .setInputData(workDataOf(NAME to name))
                    .setInitialDelay(delay, unit)
                    .setConstraints(CONSTRAINTS_NETWORK_TYPE_CONNECTED)
                    .build())
        }
    }
}

/** The daily update of the master data. */
class MasterWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override val work: String get() = "Master"
}
